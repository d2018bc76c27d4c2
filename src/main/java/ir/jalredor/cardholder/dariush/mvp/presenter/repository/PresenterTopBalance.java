/*
 * Top wallet balance requests go to RemoteConnect.sendRequestTopBalance together with this
 * presenter. Each of the three outcome methods forwards its argument to the view that
 * initTopBalance saved. The presenter holds only that view, and every caller shares it through the
 * singleton.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the top wallet balance. It relays each result to the view most recently
 * given to initTopBalance.
 */
public class PresenterTopBalance implements IFTopBalance.PresenterTopBalance {

    /**
     * Eager singleton. The private constructor leaves getInstance as the only way to get an
     * instance.
     */
    private static final PresenterTopBalance ourInstance = new PresenterTopBalance();

    public static PresenterTopBalance getInstance() {
        return ourInstance;
    }

    private PresenterTopBalance() {
    }

    /**
     * Null until registration. If another screen registers, it replaces this view, and outcomes
     * already in flight then go to that screen.
     */
    private IFTopBalance.ViewTopBalance viewTopBalance;

    @Override
    public void initTopBalance(IFTopBalance.ViewTopBalance viewTopBalance) {
        this.viewTopBalance = viewTopBalance;
    }

    @Override
    public void sendRequestTopBalance(Call<ResponseTopBalance> call) {
        RemoteConnect.getInstance().sendRequestTopBalance(call,this);
    }

    @Override
    public void successTopBalance(ResponseTopBalance responseTopBalance) {
        // The balance response is passed on without being checked or changed.
        viewTopBalance.successTopBalance(responseTopBalance);
    }

    @Override
    public void errorTopBalance(ErrorModel errorModel) {
        viewTopBalance.errorTopBalance(errorModel);
    }

    @Override
    public void failTopBalance() {
        viewTopBalance.failTopBalance();
    }
}
