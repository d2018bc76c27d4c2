/*
 * Routes a keramat decharge request out and its outcome back: sendRequestKeramatDeCharge hands a
 * prepared Retrofit call, together with this presenter, to the RemoteConnect singleton. The
 * success, error and fail methods pass their argument unchanged to the stored view.
 * initKeramatDeCharge has to run before any of those three, because the view field starts out null
 * and each of them calls through it.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for a keramat wallet decharge. It relays each result to the view most recently
 * given to initKeramatDeCharge.
 */
public class PresenterKeramatDeCharge implements IFKeramatDeCharge.PresenterKeramatDeCharge {

    /**
     * Built eagerly when the class loads, and the constructor is private, so all callers of
     * getInstance share this one object and its single view slot.
     */
    private static final PresenterKeramatDeCharge ourInstance = new PresenterKeramatDeCharge();

    public static PresenterKeramatDeCharge getInstance() {
        return ourInstance;
    }

    private PresenterKeramatDeCharge() {
    }

    private IFKeramatDeCharge.ViewKeramatDeCharge viewKeramatDeCharge;

    @Override
    public void initKeramatDeCharge(IFKeramatDeCharge.ViewKeramatDeCharge viewKeramatDeCharge) {
        this.viewKeramatDeCharge = viewKeramatDeCharge;
    }

    @Override
    public void sendRequestKeramatDeCharge(Call<ResponseKeramatCharge> call) {
        // Passes the presenter, not the view, so the view is read only when a result method runs;
        // a view set by a later init call gets the outcome of an earlier request.
        RemoteConnect.getInstance().sendRequestKeramatDeCharge(call,this);
    }

    @Override
    public void successKeramatDeCharge(ResponseKeramatCharge responseKeramatCharge) {
        viewKeramatDeCharge.successKeramatDeCharge(responseKeramatCharge);
    }

    @Override
    public void errorKeramatDeCharge(ErrorModel errorModel) {
        viewKeramatDeCharge.errorKeramatDeCharge(errorModel);
    }

    @Override
    public void failKeramatDeCharge() {
        viewKeramatDeCharge.failKeramatDeCharge();
    }
}
