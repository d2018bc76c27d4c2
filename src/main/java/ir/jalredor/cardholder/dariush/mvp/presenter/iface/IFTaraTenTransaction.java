/*
 * Carries the tara transaction list between a view and its presenter. A view registers through
 * initTaraTenTransaction, and the presenter sends a prebuilt Retrofit Call. The outcome comes back
 * through one of three presenter methods, each with a view method of the same name and argument.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraTenTransaction;

import retrofit2.Call;

/**
 * Contract for the tara transaction list request.
 */
public interface IFTaraTenTransaction {

    interface PresenterTaraTenTransaction {
        void initTaraTenTransaction(ViewTaraTenTransaction viewTaraTenTransaction);

        void sendRequestTaraTenTransaction(Call<ResponseTaraTenTransaction> callTaraTenTransaction);

        void successTaraTenTransaction(ResponseTaraTenTransaction response);

        void errorTaraTenTransaction(ErrorModel error);

        /**
         * Takes no argument, unlike the error path, which carries an ErrorModel.
         */
        void failTaraTenTransaction();

    }

    interface ViewTaraTenTransaction {

        void successTaraTenTransaction(ResponseTaraTenTransaction response);

        void errorTaraTenTransaction(ErrorModel error);

        void failTaraTenTransaction();
    }
}
