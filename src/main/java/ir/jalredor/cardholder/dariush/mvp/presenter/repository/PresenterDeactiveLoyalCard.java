/*
 * Relays a DeactiveLoyalCard Call to the shared RemoteConnect and returns the outcome to the view
 * set by initDeactiveLoyalCard. The Call and success types are ResponseDeactiveCard, not a
 * LoyalCard-named type. The error path carries an ErrorModel, while the fail path carries nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseDeactiveCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeactiveLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDeactiveLoyalCard implements IFDeactiveLoyalCard.PresenterDeactiveLoyalCard {

    private static final PresenterDeactiveLoyalCard ourInstance = new PresenterDeactiveLoyalCard();

    public static PresenterDeactiveLoyalCard getInstance() {
        return ourInstance;
    }

    private PresenterDeactiveLoyalCard() {
    }

    /**
     * There is one slot for the whole app, and the latest registration wins.
     */
    private IFDeactiveLoyalCard.ViewDeactiveLoyalCard viewDeactiveLoyalCard;

    @Override
    public void initDeactiveLoyalCard(IFDeactiveLoyalCard.ViewDeactiveLoyalCard viewDeactiveLoyalCard) {
        this.viewDeactiveLoyalCard = viewDeactiveLoyalCard;
    }

    @Override
    public void sendRequestDeactiveLoyalCard(Call<ResponseDeactiveCard> call) {
        // Hands the Call and this presenter to RemoteConnect, so outcomes come back through the
        // methods below rather than directly to the view.
        RemoteConnect.getInstance().sendRequestDeactiveLoyalCArd(call,this);
    }

    @Override
    public void successDeactiveLoyalCard(ResponseDeactiveCard responseDeactiveCard) {
        viewDeactiveLoyalCard.successDeactiveLoyalCard(responseDeactiveCard);
    }

    @Override
    public void errorDeactiveLoyalCard(ErrorModel errorModel) {
        viewDeactiveLoyalCard.errorDeactiveLoyalCard(errorModel);
    }

    @Override
    public void failDeactiveLoyalCard() {
        viewDeactiveLoyalCard.failDeactiveLoyalCard();
    }
}
