/*
 * Presenter and view of one request typed to ResponseInstallmentStoreLimit. The presenter takes
 * its view and a Retrofit Call, and both sides share success, error and fail.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit.ResponseInstallmentStoreLimit;

import retrofit2.Call;

/**
 * Contract for the installment store limits request.
 */
public interface IFInstallmentStoreListLimitLimit {

    interface PresenterInstallmentStoreListLimit {
        void initInstallmentStoreListLimit(ViewInstallmentStoreListLimit viewInstallmentStoreListLimit);

        /**
         * A Retrofit Call runs once only, so reusing one needs a clone.
         */
        void sendRequestInstallmentStoreListLimit(Call<ResponseInstallmentStoreLimit> callInstallmentStoreListLimit);

        /**
         * ResponseInstallmentStoreLimit declares no fields, so the response passed here carries no
         * reply data to read.
         */
        void successInstallmentStoreListLimit(ResponseInstallmentStoreLimit response);

        void errorInstallmentStoreListLimit(ErrorModel error);

        void failInstallmentStoreListLimit();

    }

    interface ViewInstallmentStoreListLimit {

        void successInstallmentStoreListLimit(ResponseInstallmentStoreLimit response);

        void errorInstallmentStoreListLimit(ErrorModel error);

        void failInstallmentStoreListLimit();
    }
}
