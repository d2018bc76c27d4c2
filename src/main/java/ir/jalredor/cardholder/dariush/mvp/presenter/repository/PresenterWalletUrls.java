/*
 * Sends a wallet-URL request through RemoteConnect and forwards the outcome to the screen that
 * registered with initWalletUrls. Registration must precede sendRequestWalletUrls, since the
 * outcome methods call the stored view directly.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterWalletUrls implements IFWalletUrls.PresenterWalletUrls {

    /**
     * One shared instance for the whole app.
     */
    private static final PresenterWalletUrls ourInstance = new PresenterWalletUrls();

    public static PresenterWalletUrls getInstance() {
        return ourInstance;
    }

    private PresenterWalletUrls() {
    }

    /**
     * Overwritten by each init call, so only one screen listens at a time.
     */
    private IFWalletUrls.ViewWalletUrls viewWalletUrls;

    @Override
    public void initWalletUrls(IFWalletUrls.ViewWalletUrls viewWalletUrls) {
        this.viewWalletUrls = viewWalletUrls;
    }

    @Override
    public void sendRequestWalletUrls(Call<ResponseWalletUrls> call) {
        // This presenter is supplied as the receiver of the result.
        RemoteConnect.getInstance().sendRequestWalletUrls(call, this);
    }

    @Override
    public void successWalletUrls(ResponseWalletUrls responseWalletUrls) {
        viewWalletUrls.successWalletUrls(responseWalletUrls);
    }

    @Override
    public void errorWalletUrls(ErrorModel errorModel) {
        viewWalletUrls.errorWalletUrls(errorModel);
    }

    @Override
    public void failWalletUrls() {
        viewWalletUrls.failWalletUrls();
    }
}
