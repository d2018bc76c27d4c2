/*
 * Presenter and view contracts for one request: init gives the presenter its view, and sendRequest
 * gives it a Retrofit Call typed to ResponseDeChargeTara.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseDeChargeTara;

import retrofit2.Call;

/**
 * Contract for a tara wallet decharge.
 */
public interface IFTaraDeCharge {

    interface PresenterTaraDeCharge {
        void initTaraDeCharge(ViewTaraDeCharge viewTaraDeCharge);

        void sendRequestTaraDeCharge(Call<ResponseDeChargeTara> callTaraDeCharge);

        void successTaraDeCharge(ResponseDeChargeTara response);

        void errorTaraDeCharge(ErrorModel error);

        void failTaraDeCharge();

    }

    /**
     * The three callbacks share names and parameters with the presenter's outcome methods, one
     * callback per outcome.
     */
    interface ViewTaraDeCharge {

        void successTaraDeCharge(ResponseDeChargeTara response);

        void errorTaraDeCharge(ErrorModel error);

        void failTaraDeCharge();
    }
}
