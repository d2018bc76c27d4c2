/*
 * Presenter and view contracts for one request: the presenter receives its view through init and a
 * Retrofit Call typed to ResponsePushNotification, and the view mirrors its outcomes.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;

import retrofit2.Call;

/**
 * Contract for the message list request.
 */
public interface IFPushNotification {

    interface PresenterPushNotification {
        void initPushNotification(ViewPushNotification viewPushNotification);

        void sendRequestPushNotification(Call<ResponsePushNotification> callPushNotification);

        void successPushNotification(ResponsePushNotification response);

        void errorPushNotification(ErrorModel error);

        void failPushNotification();

    }

    /**
     * Each of the three callbacks shares its name and parameter with a presenter method, giving
     * one view callback per outcome.
     */
    interface ViewPushNotification {

        void successPushNotification(ResponsePushNotification response);

        void errorPushNotification(ErrorModel error);

        void failPushNotification();
    }
}
