/*
 * A screen first registers itself with initSendOpinion and then hands a prepared Retrofit call to
 * sendRequestSendOpinion, which passes the call and this presenter to RemoteConnect. The three
 * outcome methods forward their argument unchanged to the stored view. Because of that,
 * initSendOpinion has to run before any outcome arrives.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.ResponseSuggest;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFSendOpinion;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for sending an opinion. It relays each result to the view most recently given to
 * initSendOpinion.
 */
public class PresenterSendOpinion implements IFSendOpinion.PresenterSendOpinion {

    /**
     * Built once, when the class loads. The private constructor leaves getInstance as the only way
     * to reach it, so every screen shares this one view field.
     */
    private static final PresenterSendOpinion ourInstance = new PresenterSendOpinion();

    public static PresenterSendOpinion getInstance() {
        return ourInstance;
    }

    private PresenterSendOpinion() {
    }

    /**
     * Stays null until initSendOpinion runs, and an outcome that arrives before then throws a
     * NullPointerException.
     */
    private IFSendOpinion.ViewSendOpinion viewSendOpinion;

    @Override
    public void initSendOpinion(IFSendOpinion.ViewSendOpinion viewSendOpinion) {
        this.viewSendOpinion = viewSendOpinion;
    }

    @Override
    public void sendRequestSendOpinion(Call<ResponseSuggest> call) {
        // The call is passed on as given, together with this presenter as the second argument.
        RemoteConnect.getInstance().sendRequestSendOpinion(call,this);
    }

    @Override
    public void successSendOpinion(ResponseSuggest responseSuggest) {
        viewSendOpinion.successSendOpinion(responseSuggest);
    }

    @Override
    public void errorSendOpinion(ErrorModel errorModel) {
        viewSendOpinion.errorSendOpinion(errorModel);
    }

    @Override
    public void failSendOpinion() {
        viewSendOpinion.failSendOpinion();
    }
}
