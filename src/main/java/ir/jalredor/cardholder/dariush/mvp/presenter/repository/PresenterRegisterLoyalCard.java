/*
 * Registers a loyalty card through the RemoteConnect singleton and reports the outcome.
 * sendRequestRegisterLoyalCard hands over the Retrofit call and this presenter. The three result
 * methods forward the response, an ErrorModel, or a bare failure signal unchanged to the stored
 * view. initRegisterLoyalCard must run before any result arrives, as the view field starts null.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.club.registerCard.ResponseRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFRegisterLoayalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for loyalty card registration. It relays each result to the view most recently
 * given to initRegisterLoyalCard.
 */
public class PresenterRegisterLoyalCard implements IFRegisterLoayalCard.PresenterRegisterLoyalCard {

    /**
     * Eager singleton; the private constructor means all callers share this instance and its one
     * view slot.
     */
    private static final PresenterRegisterLoyalCard ourInstance = new PresenterRegisterLoyalCard();

    public static PresenterRegisterLoyalCard getInstance() {
        return ourInstance;
    }

    private PresenterRegisterLoyalCard() {
    }

    /**
     * Each init call replaces this; if two screens init in turn before a reply, only the second
     * one is told the registration result.
     */
    private IFRegisterLoayalCard.ViewRegisterLoyalCard viewRegisterLoyalCard;

    @Override
    public void initRegisterLoyalCard(IFRegisterLoayalCard.ViewRegisterLoyalCard viewRegisterLoyalCard) {
        this.viewRegisterLoyalCard = viewRegisterLoyalCard;
    }

    @Override
    public void sendRequestRegisterLoyalCard(Call<ResponseRegisterLoyalCard> call) {
        // The view is not read at send time, only in the forwarding methods below.
        RemoteConnect.getInstance().sendRequestRegisterLoyalCard(call,this);
    }

    @Override
    public void successRegisterLoyalCard(ResponseRegisterLoyalCard responseRegisterLoyalCard) {
        viewRegisterLoyalCard.successRegisterLoyalCard(responseRegisterLoyalCard);
    }

    @Override
    public void errorRegisterLoyalCard(ErrorModel errorModel) {
        viewRegisterLoyalCard.errorRegisterLoyalCard(errorModel);
    }

    @Override
    public void failRegisterLoyalCard() {
        viewRegisterLoyalCard.failRegisterLoyalCard();
    }
}
