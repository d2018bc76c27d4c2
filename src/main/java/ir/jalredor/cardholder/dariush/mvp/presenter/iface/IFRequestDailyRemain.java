/*
 * Defines a presenter that init binds to its view and sendRequest gives a Retrofit Call, with a
 * view that exposes the same three outcome methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

/**
 * Contract for the daily wallet balance request.
 */
public interface IFRequestDailyRemain {

    interface PresenterRequestDailyRemain {
        void initRequestDailyRemain(ViewRequestDailyRemain viewRequestDailyRemain);

        /**
         * The ResponseDailyRemain type parameter sets the body type that both success methods
         * accept.
         */
        void sendRequestDailyRemain(Call<ResponseDailyRemain> callRequestDailyRemain);

        void successRequestDailyRemain(ResponseDailyRemain response);

        void errorRequestDailyRemain(ErrorModel error);

        void failRequestDailyRemain();

    }

    interface ViewRequestDailyRemain {

        /**
         * Mirrors the presenter's success method and takes the same parsed reply.
         */
        void successRequestDailyRemain(ResponseDailyRemain response);

        void errorRequestDailyRemain(ErrorModel error);

        void failRequestDailyRemain();
    }
}
