/*
 * Contracts for one request whose successful body is ResponseDailyDeCharge; the presenter is given
 * its view and a prepared Call.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFDailyDeCharge {

    interface PresenterDailyDeCharge {
        void initDailyDeCharge(ViewDailyDeCharge viewDailyDeCharge);

        void sendRequestDailyDeCharge(Call<ResponseDailyDeCharge> callDailyDeCharge);

        void successDailyDeCharge(ResponseDailyDeCharge response);

        void errorDailyDeCharge(ErrorModel error);

        void failDailyDeCharge();

    }

    interface ViewDailyDeCharge {

        /**
         * Each of the three view methods stands for one outcome: a parsed response, an ErrorModel,
         * or a failure with no payload.
         */
        void successDailyDeCharge(ResponseDailyDeCharge response);

        void errorDailyDeCharge(ErrorModel error);

        void failDailyDeCharge();
    }
}
