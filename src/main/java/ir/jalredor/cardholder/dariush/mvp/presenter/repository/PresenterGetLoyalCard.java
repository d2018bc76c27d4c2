/*
 * Relays a loyal-card list request between a view and the remote layer. The single instance keeps
 * one view set by initIFGetLoyalCard, and that must happen before any outcome is forwarded.
 * sendRequestIFGetLoyalCard passes the call and this presenter to RemoteConnect's
 * sendRequestGetLoyalCard. The three outcome methods forward unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterGetLoyalCard implements IFGetLoyalCard.PresenterIFGetLoyalCard {
    private static final PresenterGetLoyalCard ourInstance = new PresenterGetLoyalCard();

    public static PresenterGetLoyalCard getInstance() {
        return ourInstance;
    }
    /**
     * Null until registration, and overwritten by each later registration.
     */
    private IFGetLoyalCard.ViewIFGetLoyalCard viewIFGetLoyalCard;
    private PresenterGetLoyalCard() {

    }

    @Override
    public void initIFGetLoyalCard(IFGetLoyalCard.ViewIFGetLoyalCard viewIFGetLoyalCard) {
        this.viewIFGetLoyalCard=viewIFGetLoyalCard;
    }

    @Override
    public void sendRequestIFGetLoyalCard(Call<ResponseGetLoyalCard> responseGetLoyalCardCall) {
        // The remote method name drops the IF prefix that the interface methods carry.
        RemoteConnect.getInstance().sendRequestGetLoyalCard(responseGetLoyalCardCall,this);
    }

    @Override
    public void successIFGetLoyalCard(ResponseGetLoyalCard responseGetLoyalCard) {
        viewIFGetLoyalCard.successIFGetLoyalCard(responseGetLoyalCard);
    }

    @Override
    public void errorIFGetLoyalCard(ErrorModel errorModel) {
        viewIFGetLoyalCard.errorIFGetLoyalCard(errorModel);
    }

    @Override
    public void failIFGetLoyalCard() {
        viewIFGetLoyalCard.failIFGetLoyalCard();
    }
}
