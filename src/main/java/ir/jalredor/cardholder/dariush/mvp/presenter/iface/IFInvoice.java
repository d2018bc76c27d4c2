/*
 * Presenter and view share the invoice request's three outcomes. The presenter also takes the view
 * through initInvoice and the Retrofit Call through sendRequestInvoice.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;

import retrofit2.Call;

/**
 * Contract for the credit invoice request.
 */
public interface IFInvoice {

    interface PresenterInvoice {
        void initInvoice(ViewInvoice viewInvoice);

        void sendRequestInvoice(Call<ResponseInvoice> callInvoice);

        void successInvoice(ResponseInvoice response);

        void errorInvoice(ErrorModel error);

        void failInvoice();

    }

    interface ViewInvoice {

        void successInvoice(ResponseInvoice response);

        void errorInvoice(ErrorModel error);

        /**
         * Carries no ErrorModel, so no server message reaches the view from it.
         */
        void failInvoice();
    }
}
