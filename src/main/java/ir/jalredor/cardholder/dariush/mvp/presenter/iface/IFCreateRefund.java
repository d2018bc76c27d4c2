/*
 * Contracts for a call yielding ResponseCreateRefund: the presenter is given its view and a
 * Retrofit Call, and the view has one method per outcome.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseCreateRefund;

import retrofit2.Call;

public interface IFCreateRefund {

    interface PresenterCreateRefund {
        void initCreateRefund(ViewCreateRefund viewCreateRefund);

        void sendRequestCreateRefund(Call<ResponseCreateRefund> callCreateRefund);

        void successCreateRefund(ResponseCreateRefund response);

        void errorCreateRefund(ErrorModel error);

        void failCreateRefund();

    }

    interface ViewCreateRefund {

        void successCreateRefund(ResponseCreateRefund response);

        /**
         * The error path carries an ErrorModel, while failCreateRefund passes nothing.
         */
        void errorCreateRefund(ErrorModel error);

        void failCreateRefund();
    }
}
