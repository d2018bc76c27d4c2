/*
 * Requests a daily wallet token through RemoteConnect and forwards the result to the registered
 * view; unlike its neighbours, its method names carry Get, as in initGetDailyWalletToken. Each
 * callback forwards one outcome: a ResponseDailyWalletToken, an ErrorModel, or a bare failure.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDailyWalletToken implements IFDailyWalletToken.PresenterDailyWalletToken {

    /**
     * Built when the class loads, and getInstance returns this object on every call.
     */
    private static final PresenterDailyWalletToken instance = new PresenterDailyWalletToken();

    public static PresenterDailyWalletToken getInstance() {
        return instance;
    }

    private IFDailyWalletToken.ViewDailyWalletToken viewDailyWalletToken;
    @Override
    public void initGetDailyWalletToken(IFDailyWalletToken.ViewDailyWalletToken viewDailyWalletToken) {
        // This must run before any result reaches this presenter, or the callbacks dereference
        // null. It also replaces any view set earlier.
        this.viewDailyWalletToken = viewDailyWalletToken;
    }

    @Override
    public void sendRequestGetDailyWalletToken(Call<ResponseDailyWalletToken> call) {
        RemoteConnect.getInstance().sendRequestGetDailyWalletToken(call,this);
    }

    @Override
    public void successGetDailyWalletToken(ResponseDailyWalletToken responseDailyWalletToken) {
        viewDailyWalletToken.successGetDailyWalletToken(responseDailyWalletToken);
    }

    @Override
    public void errorGetDailyWalletToken(ErrorModel errorModel) {
        viewDailyWalletToken.errorGetDailyWalletToken(errorModel);
    }

    @Override
    public void failGetDailyWalletToken() {
        viewDailyWalletToken.failGetDailyWalletToken();
    }
}
