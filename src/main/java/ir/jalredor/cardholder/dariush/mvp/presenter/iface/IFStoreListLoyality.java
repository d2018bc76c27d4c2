/*
 * Presenter and view contracts for one request: init supplies the view, sendRequest supplies a
 * Retrofit Call typed to ResponseStoreListLoyality, and both sides declare success, error and
 * fail.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreListLoyality;

import retrofit2.Call;

/**
 * Contract for the loyalty store list request.
 */
public interface IFStoreListLoyality {

    interface PresenterStoreListLoyality {
        void initStoreListLoyality(ViewStoreListLoyality viewStoreListLoyality);

        void sendRequestStoreListLoyality(Call<ResponseStoreListLoyality> callStoreListLoyality);

        void successStoreListLoyality(ResponseStoreListLoyality response);

        void errorStoreListLoyality(ErrorModel error);

        void failStoreListLoyality();

    }

    /**
     * Each callback matches a presenter method by name and parameter, one per outcome.
     */
    interface ViewStoreListLoyality {

        void successStoreListLoyality(ResponseStoreListLoyality response);

        void errorStoreListLoyality(ErrorModel error);

        void failStoreListLoyality();
    }
}
