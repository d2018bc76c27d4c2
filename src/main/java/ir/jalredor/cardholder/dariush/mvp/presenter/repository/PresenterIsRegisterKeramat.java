/*
 * Connects a keramat registration-check view to RemoteConnect. The view registers through
 * initIsRegisterKeramat, and the request goes out with this presenter as its callback target. The
 * success, error or fail result is then passed straight to that view without inspection or change.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the keramat wallet registration check. It relays each result to the view
 * most recently given to initIsRegisterKeramat.
 */
public class PresenterIsRegisterKeramat implements IFIsRegisterKeramat.PresenterIsRegisterKeramat {

    /**
     * Built once at class load; the private constructor below keeps it the only instance.
     */
    private static final PresenterIsRegisterKeramat ourInstance = new PresenterIsRegisterKeramat();

    public static PresenterIsRegisterKeramat getInstance() {
        return ourInstance;
    }

    private PresenterIsRegisterKeramat() {
    }

    /**
     * Starts null and holds one view at a time, so a second init replaces the first.
     */
    private IFIsRegisterKeramat.ViewIsRegisterKeramat viewIsRegisterKeramat;

    @Override
    public void initIsRegisterKeramat(IFIsRegisterKeramat.ViewIsRegisterKeramat viewIsRegisterKeramat) {
        this.viewIsRegisterKeramat = viewIsRegisterKeramat;
    }

    @Override
    public void sendRequestIsRegisterKeramat(Call<ResponseIsRegisterKeramat> call) {
        // Passing this, not the view, routes the result back through the three forwarding methods
        // below.
        RemoteConnect.getInstance().sendRequestIsRegisterKeramat(call,this);
    }

    @Override
    public void successIsRegisterKeramat(ResponseIsRegisterKeramat responseIsRegisterKeramat) {
        // Throws NullPointerException if a result arrives before any view has been registered; the
        // same holds for the error and fail paths.
        viewIsRegisterKeramat.successIsRegisterKeramat(responseIsRegisterKeramat);
    }

    @Override
    public void errorIsRegisterKeramat(ErrorModel errorModel) {
        viewIsRegisterKeramat.errorIsRegisterKeramat(errorModel);
    }

    @Override
    public void failIsRegisterKeramat() {
        viewIsRegisterKeramat.failIsRegisterKeramat();
    }
}
