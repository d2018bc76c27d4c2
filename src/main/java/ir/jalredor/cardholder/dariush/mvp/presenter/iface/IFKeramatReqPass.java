/*
 * Defines the two sides of one request: a presenter that gets its view from init and a Retrofit
 * Call to send, and a view with three result callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatReqPass;

import retrofit2.Call;

/**
 * Contract for the keramat wallet password request.
 */
public interface IFKeramatReqPass {

    interface PresenterKeramatReqPass {
        void initKeramatReqPass(ViewKeramatReqPass viewKeramatReqPass);

        void sendRequestKeramatReqPass(Call<ResponseKeramatReqPass> callKeramatReqPass);

        void successKeramatReqPass(ResponseKeramatReqPass response);

        /**
         * ErrorModel is the error type used by every contract here, and both sides use it.
         */
        void errorKeramatReqPass(ErrorModel error);

        void failKeramatReqPass();

    }

    interface ViewKeramatReqPass {

        void successKeramatReqPass(ResponseKeramatReqPass response);

        void errorKeramatReqPass(ErrorModel error);

        void failKeramatReqPass();
    }
}
