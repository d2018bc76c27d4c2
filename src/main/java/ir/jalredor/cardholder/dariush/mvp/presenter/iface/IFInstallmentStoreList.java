/*
 * Declares a presenter that takes a view and a Retrofit Call returning
 * ResponseInstallmentStoreList, and a view with the matching success, error and fail methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.ResponseInstallmentStoreList;

import retrofit2.Call;

/**
 * Contract for the installment store list request.
 */
public interface IFInstallmentStoreList {

    interface PresenterInstallmentStoreList {
        void initInstallmentStoreList(ViewInstallmentStoreList viewInstallmentStoreList);

        void sendRequestInstallmentStoreList(Call<ResponseInstallmentStoreList> callInstallmentStoreList);

        /**
         * Gets the whole reply, so the view reads both TotalCount and the Stores list from one
         * object.
         */
        void successInstallmentStoreList(ResponseInstallmentStoreList response);

        void errorInstallmentStoreList(ErrorModel error);

        /**
         * Takes no argument, so no cause travels with it.
         */
        void failInstallmentStoreList();

    }

    interface ViewInstallmentStoreList {

        void successInstallmentStoreList(ResponseInstallmentStoreList response);

        void errorInstallmentStoreList(ErrorModel error);

        void failInstallmentStoreList();
    }
}
