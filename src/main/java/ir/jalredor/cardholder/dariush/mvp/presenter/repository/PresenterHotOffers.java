/*
 * Relays a hot-offers request to RemoteConnect and the outcome back to a registered view. The
 * single instance holds one view, set through initHotOffers before any result is forwarded.
 * sendRequestHotOffers passes the call and this presenter onward. The success, error and fail
 * methods each make one matching call on the view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers.ResponseHotOffers;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFHotOffers;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterHotOffers implements IFHotOffers.PresenterHotOffers {

    private static final PresenterHotOffers ourInstance = new PresenterHotOffers();

    public static PresenterHotOffers getInstance() {
        return ourInstance;
    }

    /**
     * Null before initHotOffers, so forwarding without it throws NullPointerException.
     */
    private IFHotOffers.ViewHotOffers viewHotOffers;

    private PresenterHotOffers() {

    }

    @Override
    public void initHotOffers(IFHotOffers.ViewHotOffers viewHotOffers) {
        this.viewHotOffers = viewHotOffers;
    }

    @Override
    public void sendRequestHotOffers(Call<ResponseHotOffers> responseHotOffersCall) {
        RemoteConnect.getInstance().sendRequestHotOffers(responseHotOffersCall,this);
    }

    @Override
    public void successHotOffers(ResponseHotOffers responseHotOffers) {
        viewHotOffers.successHotOffers(responseHotOffers);
    }

    @Override
    public void errorHotOffers(ErrorModel errorModel) {
        viewHotOffers.errorHotOffers(errorModel);
    }

    @Override
    public void failHotOffers() {
        viewHotOffers.failHotOffers();
    }
}
