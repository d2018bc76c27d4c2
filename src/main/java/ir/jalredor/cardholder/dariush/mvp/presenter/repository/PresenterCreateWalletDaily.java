/*
 * Routes a daily-wallet creation Call to RemoteConnect and delivers the ResponseCreateWalletDaily,
 * ErrorModel or bare failure to the registered view. Call initCreateWalletDaily first, then
 * sendRequestCreateWalletDaily, because an outcome that reaches the presenter before any view is
 * set throws NullPointerException.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterCreateWalletDaily implements IFCreateWalletDaily.PresenterCreateWalletDaily {

    /**
     * This is an eager, final singleton, and the private constructor below keeps other code from
     * making a second presenter with its own view.
     */
    private static final PresenterCreateWalletDaily ourInstance = new PresenterCreateWalletDaily();

    public static PresenterCreateWalletDaily getInstance() {
        return ourInstance;
    }

    private PresenterCreateWalletDaily() {
    }

    private IFCreateWalletDaily.ViewCreateWalletDaily viewCreateWalletDaily;

    @Override
    public void initCreateWalletDaily(IFCreateWalletDaily.ViewCreateWalletDaily viewCreateWalletDaily) {
        this.viewCreateWalletDaily = viewCreateWalletDaily;
    }

    @Override
    public void sendRequestCreateWalletDaily(Call<ResponseCreateWalletDaily> call) {
        RemoteConnect.getInstance().sendRequestCreateWalletDaily(call,this);
    }

    @Override
    public void successCreateWalletDaily(ResponseCreateWalletDaily responseCreateWalletDaily) {
        // The same response object is passed on, with nothing copied, filtered or checked for null
        // here.
        viewCreateWalletDaily.successCreateWalletDaily(responseCreateWalletDaily);
    }

    @Override
    public void errorCreateWalletDaily(ErrorModel errorModel) {
        viewCreateWalletDaily.errorCreateWalletDaily(errorModel);
    }

    @Override
    public void failCreateWalletDaily() {
        viewCreateWalletDaily.failCreateWalletDaily();
    }
}
