/*
 * Presenter and view interfaces for one request: init supplies the view, sendRequest supplies a
 * Retrofit Call, and three outcome methods exist on both sides.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePhoneNumber;

import retrofit2.Call;

/**
 * Contract for phone number registration.
 */
public interface IFPhoneNumber {

    interface PresenterPhoneNumber {
        void initPhoneNumber(ViewPhoneNumber viewPhoneNumber);

        void sendRequestPhoneNumber(Call<ResponsePhoneNumber> callPhoneNumber);

        void successPhoneNumber(ResponsePhoneNumber response);

        void errorPhoneNumber(ErrorModel error);

        /**
         * Takes no argument, unlike success and error, so nothing about the cause is passed along.
         */
        void failPhoneNumber();

    }

    interface ViewPhoneNumber {

        void successPhoneNumber(ResponsePhoneNumber response);

        void errorPhoneNumber(ErrorModel error);

        void failPhoneNumber();
    }
}
