/*
 * Sends an active-wallets request through RemoteConnect and returns the outcome to a single
 * registered view. The response type comes from the wallet fragment package rather than the model
 * packages. One eager instance holds the view, so initGetActiveWallets must run before a result is
 * relayed, and the latest registration wins. The success, error and fail methods forward their
 * arguments unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetActiveWallets;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.ResponseGetActiveWallets;

import retrofit2.Call;

public class PresenterGetActiveWallets implements IFGetActiveWallets.PresenterGetActiveWallets {
    private static final PresenterGetActiveWallets ourInstance = new PresenterGetActiveWallets();
    /**
     * The sole piece of mutable state, shared by every user of the singleton.
     */
    private IFGetActiveWallets.ViewGetActiveWallets viewGetActiveWallets;

    private PresenterGetActiveWallets() {
    }

    public static PresenterGetActiveWallets getInstance() {
        return ourInstance;
    }

    @Override
    public void initGetActiveWallets(IFGetActiveWallets.ViewGetActiveWallets viewGetActiveWallets) {
        this.viewGetActiveWallets = viewGetActiveWallets;
    }

    @Override
    public void sendRequestGetActiveWallets(Call<ResponseGetActiveWallets> responseGetActiveWalletsCall) {
        // The call arrives already built. This presenter only passes it on, together with itself.
        RemoteConnect.getInstance().sendRequestGetActiveWallets(responseGetActiveWalletsCall, this);
    }

    @Override
    public void successGetActiveWallets(ResponseGetActiveWallets responseGetActiveWallets) {
        viewGetActiveWallets.successGetActiveWallets(responseGetActiveWallets);
    }

    @Override
    public void errorGetActiveWallets(ErrorModel errorModel) {
        viewGetActiveWallets.errorGetActiveWallets(errorModel);
    }

    @Override
    public void failGetActiveWallets() {
        viewGetActiveWallets.failGetActiveWallets();
    }
}
