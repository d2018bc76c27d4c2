/*
 * Passes a wallet-remain-info request to RemoteConnect and routes the reply back to a registered
 * view. A caller first stores its view with initWalletRemainInfo, then sends a prepared Retrofit
 * call. The success, error and fail methods do nothing but forward to that view, so the view alone
 * decides how to show the result.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterWalletRemainInfo implements IFWalletRemainInfo.PresenterWalletRemainInfo {

    /**
     * Eagerly built single instance returned by getInstance.
     */
    private static final PresenterWalletRemainInfo ourInstance = new PresenterWalletRemainInfo();

    public static PresenterWalletRemainInfo getInstance() {
        return ourInstance;
    }

    private PresenterWalletRemainInfo() {
    }

    /**
     * Last registered view only; registering again drops the previous one.
     */
    private IFWalletRemainInfo.ViewWalletRemainInfo viewWalletRemainInfo;

    @Override
    public void initWalletRemainInfo(IFWalletRemainInfo.ViewWalletRemainInfo viewWalletRemainInfo) {
        this.viewWalletRemainInfo = viewWalletRemainInfo;
    }

    @Override
    public void sendRequestWalletRemainInfo(Call<ResponseWalletRemainInfo> call) {
        // Hands over this presenter so the reply can return here.
        RemoteConnect.getInstance().sendRequestWalletRemainInfo(call, this);
    }

    @Override
    public void successWalletRemainInfo(ResponseWalletRemainInfo responseWalletRemainInfo) {
        viewWalletRemainInfo.successWalletRemainInfo(responseWalletRemainInfo);
    }

    @Override
    public void errorWalletRemainInfo(ErrorModel errorModel) {
        viewWalletRemainInfo.errorWalletRemainInfo(errorModel);
    }

    @Override
    public void failWalletRemainInfo() {
        viewWalletRemainInfo.failWalletRemainInfo();
    }
}
