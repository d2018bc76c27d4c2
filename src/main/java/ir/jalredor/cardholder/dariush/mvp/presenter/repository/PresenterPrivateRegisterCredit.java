/*
 * Registers a credit password through the RemoteConnect singleton and passes the outcome on.
 * sendRequestPrivateRegisterCredit hands over the Retrofit call and this presenter. The success,
 * error and fail methods forward the response, an ErrorModel, or a bare failure signal to the
 * stored view untouched. initPrivateRegisterCredit must be called first, as the view field holds
 * null until then.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.ResponsePrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the credit password registration. It relays each result to the view most
 * recently given to initPrivateRegisterCredit.
 */
public class PresenterPrivateRegisterCredit implements IFPrivateRegisterCredit.PresenterPrivateRegisterCredit {

    /**
     * Created once at class load; the private constructor means getInstance always yields this
     * same object.
     */
    private static final PresenterPrivateRegisterCredit ourInstance = new PresenterPrivateRegisterCredit();

    public static PresenterPrivateRegisterCredit getInstance() {
        return ourInstance;
    }

    private PresenterPrivateRegisterCredit() {
    }

    /**
     * Replaced on every init. For example, if view A inits and sends, and view B then inits before
     * the reply, B receives the registration result and A receives nothing.
     */
    private IFPrivateRegisterCredit.ViewPrivateRegisterCredit viewPrivateRegisterCredit;

    @Override
    public void initPrivateRegisterCredit(IFPrivateRegisterCredit.ViewPrivateRegisterCredit viewPrivateRegisterCredit) {
        this.viewPrivateRegisterCredit = viewPrivateRegisterCredit;
    }

    @Override
    public void sendRequestPrivateRegisterCredit(Call<ResponsePrivateRegisterCredit> call) {
        // The presenter itself goes along with the call, so routing to a view happens only when a
        // result method runs.
        RemoteConnect.getInstance().sendRequestPrivateRegisterCredit(call,this);
    }

    @Override
    public void successPrivateRegisterCredit(ResponsePrivateRegisterCredit responsePrivateRegisterCredit) {
        viewPrivateRegisterCredit.successPrivateRegisterCredit(responsePrivateRegisterCredit);
    }

    @Override
    public void errorPrivateRegisterCredit(ErrorModel errorModel) {
        viewPrivateRegisterCredit.errorPrivateRegisterCredit(errorModel);
    }

    @Override
    public void failPrivateRegisterCredit() {
        viewPrivateRegisterCredit.failPrivateRegisterCredit();
    }
}
