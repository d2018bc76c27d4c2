/*
 * Presenter and view share success, error and fail for a ResponseGetLoyalCard request. The
 * presenter also takes its view and the Retrofit Call that fetches the reply.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

/**
 * Contract for the loyalty card list request.
 */
public interface IFGetLoyalCard {

    interface PresenterIFGetLoyalCard {
        void initIFGetLoyalCard(ViewIFGetLoyalCard viewIFGetLoyalCard);

        void sendRequestIFGetLoyalCard(Call<ResponseGetLoyalCard> callGetLoyalCard);

        void successIFGetLoyalCard(ResponseGetLoyalCard response);

        void errorIFGetLoyalCard(ErrorModel error);

        /**
         * Takes no argument, so it tells the view only that the call failed, not why.
         */
        void failIFGetLoyalCard();

    }

    interface ViewIFGetLoyalCard {

        void successIFGetLoyalCard(ResponseGetLoyalCard response);

        void errorIFGetLoyalCard(ErrorModel error);

        void failIFGetLoyalCard();
    }
}
