/*
 * Carries the last-ten-transactions request between a view and its presenter. The view registers
 * through initTenTransaction, the presenter sends an already built Call, and the result returns
 * through success, error or fail methods that match the view's own one to one.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction;

import retrofit2.Call;

/**
 * Contract for the last ten transactions request.
 */
public interface IFTenTranaction {

    interface PresenterTenTransaction {
        void initTenTransaction(ViewTenTransaction viewTenTransaction);

        /**
         * The Call arrives fully built, so this contract fixes neither the endpoint nor its
         * parameters.
         */
        void sendRequestTenTransaction(Call<ResponseTenTransaction> callTenTransaction);

        void successTenTransaction(ResponseTenTransaction response);

        void errorTenTransaction(ErrorModel error);

        void failTenTransaction();

    }

    interface ViewTenTransaction {

        void successTenTransaction(ResponseTenTransaction response);

        void errorTenTransaction(ErrorModel error);

        void failTenTransaction();
    }
}
