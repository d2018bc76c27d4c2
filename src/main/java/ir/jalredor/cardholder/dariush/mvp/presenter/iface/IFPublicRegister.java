/*
 * Declares a presenter that init binds to its view and sendRequest gives a Retrofit Call, and a
 * view whose success, error and fail methods mirror the presenter's.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePublicRegister;

import retrofit2.Call;

/**
 * Contract for the public registration request.
 */
public interface IFPublicRegister {

    interface PresenterPublicRegister {
        void initPublicRegister(ViewPublicRegister viewPublicRegister);

        void sendRequestPublicRegister(Call<ResponsePublicRegister> callPublicRegister);

        void successPublicRegister(ResponsePublicRegister response);

        void errorPublicRegister(ErrorModel error);

        void failPublicRegister();

    }

    /**
     * Three callbacks cover each outcome the presenter declares: a parsed reply, an ErrorModel, or
     * a failure with no detail.
     */
    interface ViewPublicRegister {

        void successPublicRegister(ResponsePublicRegister response);

        void errorPublicRegister(ErrorModel error);

        void failPublicRegister();
    }
}
