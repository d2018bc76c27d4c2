/*
 * Sends the credit login request and hands the outcome back. sendRequestLoginCredit gives the
 * Retrofit call and this presenter to the RemoteConnect singleton. The success, error and fail
 * methods forward their argument unchanged to the stored view. initLoginCredit sets that view and
 * must come before any result method, because the field starts out null and is called through
 * directly.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.ResponseLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the credit login. UnAuthorizeHandler also uses it to log in again, so the
 * result goes to whichever view called initLoginCredit last.
 */
public class PresenterLoginCredit implements IFLoginCredit.PresenterLoginCredit {

    /**
     * Created eagerly, and getInstance always returns it, so one view reference is shared by every
     * caller.
     */
    private static final PresenterLoginCredit ourInstance = new PresenterLoginCredit();

    public static PresenterLoginCredit getInstance() {
        return ourInstance;
    }

    private PresenterLoginCredit() {
    }

    private IFLoginCredit.ViewLoginCredit viewLoginCredit;

    @Override
    public void initLoginCredit(IFLoginCredit.ViewLoginCredit viewLoginCredit) {
        this.viewLoginCredit = viewLoginCredit;
    }

    @Override
    public void sendRequestLoginCredit(Call<ResponseLoginCredit> call) {
        // The view is looked up only inside the forwarding methods, so replacing it between the
        // send and the reply changes who is notified.
        RemoteConnect.getInstance().sendRequestLoginCredit(call,this);
    }

    @Override
    public void successLoginCredit(ResponseLoginCredit responseLoginCredit) {
        // Forwards the login response object as it came, with no checks on its contents.
        viewLoginCredit.successLoginCredit(responseLoginCredit);
    }

    @Override
    public void errorLoginCredit(ErrorModel errorModel) {
        viewLoginCredit.errorLoginCredit(errorModel);
    }

    @Override
    public void failLoginCredit() {
        viewLoginCredit.failLoginCredit();
    }
}
