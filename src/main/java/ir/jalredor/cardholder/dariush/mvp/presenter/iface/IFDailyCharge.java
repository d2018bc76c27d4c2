/*
 * Presenter and view contracts around one Retrofit Call that yields ResponseDailyCharge, with
 * success, error and fail methods on both sides.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFDailyCharge {

    interface PresenterDailyCharge {
        /**
         * Passes the presenter its view; nested interfaces are implicitly static, so each side is
         * implemented on its own.
         */
        void initDailyCharge(ViewDailyCharge viewDailyCharge);

        void sendRequestDailyCharge(Call<ResponseDailyCharge> callDailyCharge);

        void successDailyCharge(ResponseDailyCharge response);

        void errorDailyCharge(ErrorModel error);

        void failDailyCharge();

    }

    interface ViewDailyCharge {

        void successDailyCharge(ResponseDailyCharge response);

        void errorDailyCharge(ErrorModel error);

        void failDailyCharge();
    }
}
