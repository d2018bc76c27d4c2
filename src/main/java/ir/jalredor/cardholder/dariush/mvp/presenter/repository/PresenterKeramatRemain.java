/*
 * Fetches the keramat wallet balance through the RemoteConnect singleton and passes the outcome
 * on. sendRequestKeramatRemain hands over the Retrofit call along with this presenter. The
 * success, error and fail methods relay their argument untouched to the stored view.
 * initKeramatRemain must be called before a result arrives, as the view field is null until it is
 * set.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the keramat wallet balance. It relays each result to the view most recently
 * given to initKeramatRemain.
 */
public class PresenterKeramatRemain implements IFKeramatRemain.PresenterKeramatRemain {

    private static final PresenterKeramatRemain ourInstance = new PresenterKeramatRemain();

    public static PresenterKeramatRemain getInstance() {
        return ourInstance;
    }

    private PresenterKeramatRemain() {
    }

    /**
     * One slot for the whole app, because the only instance is the static one above; each init
     * call replaces the previous view.
     */
    private IFKeramatRemain.ViewKeramatRemain viewKeramatRemain;

    @Override
    public void initKeramatRemain(IFKeramatRemain.ViewKeramatRemain viewKeramatRemain) {
        this.viewKeramatRemain = viewKeramatRemain;
    }

    @Override
    public void sendRequestKeramatRemain(Call<ResponseKeramatDefault> call) {
        // The response type here is ResponseKeramatDefault, and successKeramatRemain passes that
        // same object on unchanged.
        RemoteConnect.getInstance().sendRequestKeramatRemain(call,this);
    }

    @Override
    public void successKeramatRemain(ResponseKeramatDefault responseKeramatDefault) {
        viewKeramatRemain.successKeramatRemain(responseKeramatDefault);
    }

    @Override
    public void errorKeramatRemain(ErrorModel errorModel) {
        viewKeramatRemain.errorKeramatRemain(errorModel);
    }

    @Override
    public void failKeramatRemain() {
        viewKeramatRemain.failKeramatRemain();
    }
}
