/*
 * Declares a presenter that receives its view through init and a Retrofit Call for the login
 * reply, with a view that mirrors its three outcome methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.ResponseLoginCredit;

import retrofit2.Call;

/**
 * Contract for the credit login request.
 */
public interface IFLoginCredit {

    interface PresenterLoginCredit {
        void initLoginCredit(ViewLoginCredit viewLoginCredit);

        /**
         * The Call is typed to ResponseLoginCredit, which is the type both success methods
         * receive.
         */
        void sendRequestLoginCredit(Call<ResponseLoginCredit> callLoginCredit);

        void successLoginCredit(ResponseLoginCredit response);

        void errorLoginCredit(ErrorModel error);

        void failLoginCredit();

    }

    interface ViewLoginCredit {

        void successLoginCredit(ResponseLoginCredit response);

        void errorLoginCredit(ErrorModel error);

        void failLoginCredit();
    }
}
