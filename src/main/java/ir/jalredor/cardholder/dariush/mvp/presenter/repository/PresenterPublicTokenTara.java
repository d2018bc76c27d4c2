/*
 * Requests a tara public token and relays the response. sendRequestPublicTokenTara passes the
 * Retrofit call and this presenter to the RemoteConnect singleton. The success, error and fail
 * methods forward their argument to the stored view unchanged. initPublicTokenTara must run first,
 * since the view field is null until set.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponsePublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the tara public token. It relays each result to the view most recently given
 * to initPublicTokenTara.
 */
public class PresenterPublicTokenTara implements IFPublicTokenTara.PresenterPublicTokenTara {

    /**
     * Created eagerly at class load; the private constructor stops any second instance, and with
     * it any second view slot.
     */
    private static final PresenterPublicTokenTara ourInstance = new PresenterPublicTokenTara();

    public static PresenterPublicTokenTara getInstance() {
        return ourInstance;
    }

    private PresenterPublicTokenTara() {
    }

    /**
     * Each init call replaces this; for example, after two screens init in turn, only the second
     * screen receives the token result.
     */
    private IFPublicTokenTara.ViewPublicTokenTara viewPublicTokenTara;

    @Override
    public void initPublicTokenTara(IFPublicTokenTara.ViewPublicTokenTara viewPublicTokenTara) {
        this.viewPublicTokenTara = viewPublicTokenTara;
    }

    @Override
    public void sendRequestPublicTokenTara(Call<ResponsePublicTokenTara> call) {
        // The RemoteConnect method here is sendPublicTokenTara, without the Request in the name
        // that this presenter's own method uses.
        RemoteConnect.getInstance().sendPublicTokenTara(call,this);
    }

    @Override
    public void successPublicTokenTara(ResponsePublicTokenTara responsePublicTokenTara) {
        viewPublicTokenTara.successPublicTokenTara(responsePublicTokenTara);
    }

    @Override
    public void errorPublicTokenTara(ErrorModel errorModel) {
        viewPublicTokenTara.errorPublicTokenTara(errorModel);
    }

    @Override
    public void failPublicTokenTara() {
        viewPublicTokenTara.failPublicTokenTara();
    }
}
