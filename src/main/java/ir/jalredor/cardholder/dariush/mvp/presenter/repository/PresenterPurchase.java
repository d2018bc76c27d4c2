/*
 * Sends a purchase request through the RemoteConnect singleton and passes the outcome to a view.
 * sendRequestPurchase hands over the Retrofit call and this presenter. The three result methods
 * forward the response, an ErrorModel, or a bare failure signal unchanged. initPurchase must be
 * called before a result arrives, because the view field starts null.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.ResponsePurchase;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPurchase;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for a purchase. It relays each result to the view most recently given to
 * initPurchase.
 */
public class PresenterPurchase implements IFPurchase.PresenterPurchase {

    /**
     * Single eager instance; getInstance always returns it.
     */
    private static final PresenterPurchase ourInstance = new PresenterPurchase();

    public static PresenterPurchase getInstance() {
        return ourInstance;
    }

    private PresenterPurchase() {
    }

    /**
     * Replaced by each initPurchase call, so the latest view gets the result of any pending
     * purchase.
     */
    private IFPurchase.ViewPurchase viewPurchase;

    @Override
    public void initPurchase(IFPurchase.ViewPurchase viewPurchase) {
        this.viewPurchase = viewPurchase;
    }

    @Override
    public void sendRequestPurchase(Call<ResponsePurchase> call) {
        // The presenter travels with the call; the view is read only when forwarding.
        RemoteConnect.getInstance().sendRequestPurchase(call,this);
    }

    @Override
    public void successPurchase(ResponsePurchase responsePurchase) {
        viewPurchase.successPurchase(responsePurchase);
    }

    @Override
    public void errorPurchase(ErrorModel errorModel) {
        viewPurchase.errorPurchase(errorModel);
    }

    @Override
    public void failPurchase() {
        viewPurchase.failPurchase();
    }
}
