/*
 * A presenter gets its view through init and a Retrofit Call typed to ResponseStoreList, and a
 * view mirrors its three outcome methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;

import retrofit2.Call;

/**
 * Contract for the store list request.
 */
public interface IFStoreList {

    interface PresenterStoreList {
        void initStoreList(ViewStoreList viewStoreList);

        void sendRequestStoreList(Call<ResponseStoreList> callStoreList);

        /**
         * The same method names and ResponseStoreList type reappear in IFStoreListOkala, where
         * they sit on different presenter and view types.
         */
        void successStoreList(ResponseStoreList response);

        void errorStoreList(ErrorModel error);

        void failStoreList();

    }

    interface ViewStoreList {

        void successStoreList(ResponseStoreList response);

        void errorStoreList(ErrorModel error);

        void failStoreList();
    }
}
