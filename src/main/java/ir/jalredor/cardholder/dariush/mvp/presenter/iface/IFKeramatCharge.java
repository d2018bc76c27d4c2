/*
 * Presenter and view contracts for one call: the presenter gets its view through init and a
 * Retrofit Call, and reports through success, error and fail methods that the view repeats.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;

import retrofit2.Call;

/**
 * Contract for the keramat wallet charge request.
 */
public interface IFKeramatCharge {

    interface PresenterKeramatCharge {
        void initKeramatCharge(ViewKeramatCharge viewKeramatCharge);

        void sendRequestKeramatCharge(Call<ResponseKeramatCharge> callKeramatCharge);

        void successKeramatCharge(ResponseKeramatCharge response);

        void errorKeramatCharge(ErrorModel error);

        /**
         * Unlike the other two outcomes, fail carries no argument, so no cause reaches the view.
         */
        void failKeramatCharge();

    }

    interface ViewKeramatCharge {

        void successKeramatCharge(ResponseKeramatCharge response);

        void errorKeramatCharge(ErrorModel error);

        void failKeramatCharge();
    }
}
