/*
 * Splits this request into a presenter, which gets its view through init and a Retrofit Call, and
 * a view that receives one of three outcomes.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.ResponsePrivateRegisterCredit;

import retrofit2.Call;

/**
 * Contract for the credit password registration request.
 */
public interface IFPrivateRegisterCredit {

    interface PresenterPrivateRegisterCredit {
        void initPrivateRegisterCredit(ViewPrivateRegisterCredit viewPrivateRegisterCredit);

        /**
         * The Call's ResponsePrivateRegisterCredit type parameter is also the parameter type of
         * both success methods, so the parsed body can go straight to the view.
         */
        void sendRequestPrivateRegisterCredit(Call<ResponsePrivateRegisterCredit> callPrivateRegisterCredit);

        void successPrivateRegisterCredit(ResponsePrivateRegisterCredit response);

        void errorPrivateRegisterCredit(ErrorModel error);

        void failPrivateRegisterCredit();

    }

    interface ViewPrivateRegisterCredit {

        void successPrivateRegisterCredit(ResponsePrivateRegisterCredit response);

        void errorPrivateRegisterCredit(ErrorModel error);

        void failPrivateRegisterCredit();
    }
}
