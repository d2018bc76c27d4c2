/*
 * Relays a CreateWalletTara request through the shared RemoteConnect and hands whatever comes back
 * to the single view set by initCreateWalletTara. Each callback is a one-line pass-through, so the
 * view alone decides how success, error and failure appear.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterCreateWalletTara implements IFCreateWalletTara.PresenterCreateWalletTara {

    private static final PresenterCreateWalletTara ourInstance = new PresenterCreateWalletTara();

    public static PresenterCreateWalletTara getInstance() {
        return ourInstance;
    }

    private PresenterCreateWalletTara() {
    }

    /**
     * Each initCreateWalletTara call overwrites this field. Results go to the most recently
     * registered view, even if an earlier screen sent the request.
     */
    private IFCreateWalletTara.ViewCreateWalletTara viewCreateWalletTara;

    @Override
    public void initCreateWalletTara(IFCreateWalletTara.ViewCreateWalletTara viewCreateWalletTara) {
        this.viewCreateWalletTara = viewCreateWalletTara;
    }

    @Override
    public void sendRequestCreateWalletTara(Call<ResponseCreateWalletTara> call) {
        RemoteConnect.getInstance().sendRequestCreateWalletTara(call,this);
    }

    @Override
    public void successCreateWalletTara(ResponseCreateWalletTara responseCreateWalletTara) {
        viewCreateWalletTara.successCreateWalletTara(responseCreateWalletTara);
    }

    @Override
    public void errorCreateWalletTara(ErrorModel errorModel) {
        // The ErrorModel is forwarded exactly as this presenter received it.
        viewCreateWalletTara.errorCreateWalletTara(errorModel);
    }

    @Override
    public void failCreateWalletTara() {
        viewCreateWalletTara.failCreateWalletTara();
    }
}
