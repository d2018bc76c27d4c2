/*
 * Presenter and view contracts: the presenter receives its view through init and a Retrofit Call
 * typed to ResponseRegisterLoyalCard, and the view mirrors its success, error and fail methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.club.registerCard.ResponseRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

/**
 * Contract for loyalty card registration.
 */
public interface IFRegisterLoayalCard {

    interface PresenterRegisterLoyalCard {
        void initRegisterLoyalCard(ViewRegisterLoyalCard viewRegisterLoyalCard);

        void sendRequestRegisterLoyalCard(Call<ResponseRegisterLoyalCard> callRegisterLoyalCard);

        void successRegisterLoyalCard(ResponseRegisterLoyalCard response);

        void errorRegisterLoyalCard(ErrorModel error);

        /**
         * No argument is passed, so the view cannot tell one failure cause from another.
         */
        void failRegisterLoyalCard();

    }

    interface ViewRegisterLoyalCard {

        void successRegisterLoyalCard(ResponseRegisterLoyalCard response);

        void errorRegisterLoyalCard(ErrorModel error);

        void failRegisterLoyalCard();
    }
}
