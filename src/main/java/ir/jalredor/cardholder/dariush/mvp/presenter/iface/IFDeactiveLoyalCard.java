/*
 * Contracts for a presenter and view around one Retrofit request. The response type is
 * ResponseDeactiveCard from the club card list model, not a type named after LoyalCard.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseDeactiveCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFDeactiveLoyalCard {

    interface PresenterDeactiveLoyalCard {
        void initDeactiveLoyalCard(ViewDeactiveLoyalCard viewDeactiveLoyalCard);

        /**
         * The Call arrives prebuilt, so the endpoint and its arguments are fixed before the
         * presenter gets it.
         */
        void sendRequestDeactiveLoyalCard(Call<ResponseDeactiveCard> callDeactiveLoyalCard);

        void successDeactiveLoyalCard(ResponseDeactiveCard response);

        void errorDeactiveLoyalCard(ErrorModel error);

        void failDeactiveLoyalCard();

    }

    interface ViewDeactiveLoyalCard {

        void successDeactiveLoyalCard(ResponseDeactiveCard response);

        void errorDeactiveLoyalCard(ErrorModel error);

        void failDeactiveLoyalCard();
    }
}
