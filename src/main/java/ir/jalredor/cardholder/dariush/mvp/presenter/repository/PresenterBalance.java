/*
 * Relays a balance request from a screen to the shared RemoteConnect and routes the outcome back.
 * One eagerly built instance holds the single registered view, so initBalance must run before any
 * outcome is forwarded.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.ResponseBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterBalance implements IFBalance.PresenterBalance {

    private static final PresenterBalance ourInstance = new PresenterBalance();

    public static PresenterBalance getInstance() {
        return ourInstance;
    }

    private PresenterBalance() {
    }

    /**
     * Only initBalance sets this field, and a later call replaces the earlier view. The three
     * forwarding methods dereference it, so they throw NullPointerException while it is still
     * null.
     */
    private IFBalance.ViewBalance viewBalance;

    @Override
    public void initBalance(IFBalance.ViewBalance viewBalance) {
        this.viewBalance = viewBalance;
    }

    @Override
    public void sendRequestBalance(Call<ResponseBalance> call) {
        RemoteConnect.getInstance().sendRequestBalance(call,this);
    }

    @Override
    public void successBalance(ResponseBalance responseBalance) {
        viewBalance.successBalance(responseBalance);
    }

    @Override
    public void errorBalance(ErrorModel errorModel) {
        viewBalance.errorBalance(errorModel);
    }

    @Override
    public void failBalance() {
        viewBalance.failBalance();
    }
}
