/*
 * Forwards the keramat charge request to RemoteConnect and hands its outcome back to one
 * registered view. initKeramatCharge stores the view, sendRequestKeramatCharge passes the prebuilt
 * Call with this presenter as the callback, and the three result methods then pass success, error
 * or fail on to that view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the keramat wallet charge. It relays each result to the view most recently
 * given to initKeramatCharge.
 */
public class PresenterKeramatCharge implements IFKeramatCharge.PresenterKeramatCharge {

    /**
     * Eagerly built once; getInstance and the private constructor together keep this the only
     * instance.
     */
    private static final PresenterKeramatCharge ourInstance = new PresenterKeramatCharge();

    public static PresenterKeramatCharge getInstance() {
        return ourInstance;
    }

    private PresenterKeramatCharge() {
    }

    /**
     * Set by initKeramatCharge and null before that; each later call overwrites it.
     */
    private IFKeramatCharge.ViewKeramatCharge viewKeramatCharge;

    @Override
    public void initKeramatCharge(IFKeramatCharge.ViewKeramatCharge viewKeramatCharge) {
        this.viewKeramatCharge = viewKeramatCharge;
    }

    @Override
    public void sendRequestKeramatCharge(Call<ResponseKeramatCharge> call) {
        // The presenter, not the view, is passed, so RemoteConnect only needs the presenter
        // contract.
        RemoteConnect.getInstance().sendRequestKeramatCharge(call,this);
    }

    @Override
    public void successKeramatCharge(ResponseKeramatCharge responseKeramatCharge) {
        // Relies on a prior initKeramatCharge call, since viewKeramatCharge is used here with no
        // null check.
        viewKeramatCharge.successKeramatCharge(responseKeramatCharge);
    }

    @Override
    public void errorKeramatCharge(ErrorModel errorModel) {
        viewKeramatCharge.errorKeramatCharge(errorModel);
    }

    @Override
    public void failKeramatCharge() {
        viewKeramatCharge.failKeramatCharge();
    }
}
