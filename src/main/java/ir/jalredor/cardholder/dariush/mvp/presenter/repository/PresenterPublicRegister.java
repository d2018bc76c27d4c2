/*
 * Sends the public registration request and relays its outcome. sendRequestPublicRegister gives
 * the Retrofit call and this presenter to the RemoteConnect singleton. The three result methods
 * forward their argument unchanged to the stored view. initPublicRegister sets that view and must
 * come before any result method, because the field starts null and is called through directly.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePublicRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPublicRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the public registration. It relays each result to the view most recently
 * given to initPublicRegister.
 */
public class PresenterPublicRegister implements IFPublicRegister.PresenterPublicRegister {

    /**
     * The only instance, built eagerly; with the private constructor, all callers share one view
     * slot.
     */
    private static final PresenterPublicRegister ourInstance = new PresenterPublicRegister();

    public static PresenterPublicRegister getInstance() {
        return ourInstance;
    }

    private PresenterPublicRegister() {
    }

    /**
     * Overwritten on each init call, so only the latest view is notified.
     */
    private IFPublicRegister.ViewPublicRegister viewPublicRegister;

    @Override
    public void initPublicRegister(IFPublicRegister.ViewPublicRegister viewPublicRegister) {
        this.viewPublicRegister = viewPublicRegister;
    }

    @Override
    public void sendRequestPublicRegister(Call<ResponsePublicRegister> call) {
        // The view is not read at send time; a later init changes which view receives this
        // request's result.
        RemoteConnect.getInstance().sendRequestPublicRegister(call,this);
    }

    @Override
    public void successPublicRegister(ResponsePublicRegister responsePublicRegister) {
        viewPublicRegister.successPublicRegister(responsePublicRegister);
    }

    @Override
    public void errorPublicRegister(ErrorModel errorModel) {
        viewPublicRegister.errorPublicRegister(errorModel);
    }

    @Override
    public void failPublicRegister() {
        viewPublicRegister.failPublicRegister();
    }
}
