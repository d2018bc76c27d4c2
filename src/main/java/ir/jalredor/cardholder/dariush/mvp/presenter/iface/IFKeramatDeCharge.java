/*
 * Declares the presenter and view halves of a decharge call: init binds the presenter to its view,
 * and sendRequest gives it the Retrofit Call to send.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;

import retrofit2.Call;

/**
 * Contract for a keramat wallet decharge. Its reply is a ResponseKeramatCharge, as for the charge.
 */
public interface IFKeramatDeCharge {

    interface PresenterKeramatDeCharge {
        void initKeramatDeCharge(ViewKeramatDeCharge viewKeramatDeCharge);

        void sendRequestKeramatDeCharge(Call<ResponseKeramatCharge> callKeramatDeCharge);

        void successKeramatDeCharge(ResponseKeramatCharge response);

        void errorKeramatDeCharge(ErrorModel error);

        void failKeramatDeCharge();

    }

    /**
     * The view's three methods share names and parameters with the presenter's last three, one
     * callback per outcome.
     */
    interface ViewKeramatDeCharge {

        void successKeramatDeCharge(ResponseKeramatCharge response);

        void errorKeramatDeCharge(ErrorModel error);

        void failKeramatDeCharge();
    }
}
