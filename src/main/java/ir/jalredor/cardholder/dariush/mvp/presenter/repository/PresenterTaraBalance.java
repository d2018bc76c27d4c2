/*
 * A screen calls initTaraBalance to register, then sendRequestTaraBalance with a ready Retrofit
 * call. RemoteConnect gets both the call and this presenter. The three outcome methods forward
 * their argument unchanged to the registered view. Registration must come first, because the view
 * field is read without a null check.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the tara wallet balance. It relays each result to the view most recently
 * given to initTaraBalance.
 */
public class PresenterTaraBalance implements IFTaraBalance.PresenterTaraBalance {

    /**
     * Built once, at class load, and returned by getInstance. The private constructor blocks any
     * other instance.
     */
    private static final PresenterTaraBalance ourInstance = new PresenterTaraBalance();

    public static PresenterTaraBalance getInstance() {
        return ourInstance;
    }

    private PresenterTaraBalance() {
    }

    /**
     * Null until initTaraBalance runs. An outcome that arrives earlier throws a
     * NullPointerException.
     */
    private IFTaraBalance.ViewTaraBalance viewTaraBalance;

    @Override
    public void initTaraBalance(IFTaraBalance.ViewTaraBalance viewTaraBalance) {
        this.viewTaraBalance = viewTaraBalance;
    }

    @Override
    public void sendRequestTaraBalance(Call<ResponseTaraBalance> call) {
        RemoteConnect.getInstance().sendRequestTaraBalance(call,this);
    }

    @Override
    public void successTaraBalance(ResponseTaraBalance responseTaraBalance) {
        // The response is passed on as it is. A null response is not checked for here.
        viewTaraBalance.successTaraBalance(responseTaraBalance);
    }

    @Override
    public void errorTaraBalance(ErrorModel errorModel) {
        viewTaraBalance.errorTaraBalance(errorModel);
    }

    @Override
    public void failTaraBalance() {
        viewTaraBalance.failTaraBalance();
    }
}
