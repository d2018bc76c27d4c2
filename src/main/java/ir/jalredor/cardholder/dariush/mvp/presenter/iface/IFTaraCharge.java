/*
 * A presenter receives its view through init and a Retrofit Call typed to ResponseTaraCharge, and
 * a view mirrors its three outcome methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraCharge;

import retrofit2.Call;

/**
 * Contract for the tara wallet charge request.
 */
public interface IFTaraCharge {

    interface PresenterTaraCharge {
        void initTaraCharge(ViewTaraCharge viewTaraCharge);

        void sendRequestTaraCharge(Call<ResponseTaraCharge> callTaraCharge);

        void successTaraCharge(ResponseTaraCharge response);

        void errorTaraCharge(ErrorModel error);

        void failTaraCharge();

    }

    interface ViewTaraCharge {

        void successTaraCharge(ResponseTaraCharge response);

        void errorTaraCharge(ErrorModel error);

        /**
         * Takes no argument, unlike the success and error callbacks, so the view gets no cause.
         */
        void failTaraCharge();
    }
}
