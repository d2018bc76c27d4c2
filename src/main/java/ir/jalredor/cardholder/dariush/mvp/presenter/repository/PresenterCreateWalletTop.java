/*
 * Connects a CreateWalletTop screen to RemoteConnect. The screen registers itself, submits a
 * prepared Call, and later gets a ResponseCreateWalletTop, an ErrorModel or a no-argument failure
 * through the presenter. One eager instance serves the whole app.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterCreateWalletTop implements IFCreateWalletTop.PresenterCreateWalletTop {

    private static final PresenterCreateWalletTop ourInstance = new PresenterCreateWalletTop();

    public static PresenterCreateWalletTop getInstance() {
        return ourInstance;
    }

    private PresenterCreateWalletTop() {
    }

    private IFCreateWalletTop.ViewCreateWalletTop viewCreateWalletTop;

    @Override
    public void initCreateWalletTop(IFCreateWalletTop.ViewCreateWalletTop viewCreateWalletTop) {
        // This must run before sendRequestCreateWalletTop, because without it the forwarding
        // methods would dereference a null view.
        this.viewCreateWalletTop = viewCreateWalletTop;
    }

    @Override
    public void sendRequestCreateWalletTop(Call<ResponseCreateWalletTop> call) {
        // RemoteConnect receives this presenter, not the view, so every outcome passes through the
        // forwarding methods below.
        RemoteConnect.getInstance().sendRequestCreateWalletTop(call,this);
    }

    @Override
    public void successCreateWalletTop(ResponseCreateWalletTop responseCreateWalletTop) {
        viewCreateWalletTop.successCreateWalletTop(responseCreateWalletTop);
    }

    @Override
    public void errorCreateWalletTop(ErrorModel errorModel) {
        viewCreateWalletTop.errorCreateWalletTop(errorModel);
    }

    @Override
    public void failCreateWalletTop() {
        viewCreateWalletTop.failCreateWalletTop();
    }
}
