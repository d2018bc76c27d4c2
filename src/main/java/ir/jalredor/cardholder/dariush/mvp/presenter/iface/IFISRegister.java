/*
 * The presenter is given its view and a Retrofit Call. Both sides declare success with a
 * ResponseIsRegister, error with an ErrorModel and fail with no argument.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.isRegister.ResponseIsRegister;

import retrofit2.Call;

/**
 * Contract for the credit registration check request.
 */
public interface IFISRegister {

    interface PresenterISRegister {
        void initISRegister(ViewISRegister viewISRegister);

        /**
         * Each Call runs once only, so a repeated check needs a new Call or a clone.
         */
        void sendRequestISRegister(Call<ResponseIsRegister> callISRegister);

        void successISRegister(ResponseIsRegister response);

        void errorISRegister(ErrorModel error);

        void failISRegister();

    }

    interface ViewISRegister {

        void successISRegister(ResponseIsRegister response);

        void errorISRegister(ErrorModel error);

        void failISRegister();
    }
}
