/*
 * Declares the presenter/view contract for loading store list states. The presenter is bound to a
 * view with the init method, then sends a Retrofit call given by the caller. Its success, error
 * and fail methods mirror the view's three callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;

import retrofit2.Call;

public interface IFStoreListState {

    interface PresenterStoreListState {

        void initStoreListState(IFStoreListState.ViewStoreListState viewStoreListState);

        /**
         * The response type here is the plural ResponseStoreListStates.
         */
        void sendRequestStoreListState(Call<ResponseStoreListStates> call);

        void successStoreListState(ResponseStoreListStates responseStoreListStates);

        void errorStoreListState(ErrorModel errorModel);

        void failStoreListState();
    }


    interface ViewStoreListState {

        void successStoreListState(ResponseStoreListStates responseStoreListStates);

        void errorStoreListState(ErrorModel errorModel);

        void failStoreListState();

    }

}
