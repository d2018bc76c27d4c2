/*
 * Relays an account-disabling request and its result between a view and the remote layer. The
 * class keeps a single instance with one stored view, and initDisableAccount must set it before
 * any result comes back. sendRequestDisableAccount passes the ready Retrofit call together with
 * this presenter to RemoteConnect. The three outcome methods forward unchanged: success carries
 * the response, error carries an ErrorModel, and fail carries nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount.ResponseDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDisableAccount implements IFDisableAccount.PresenterDisableAccount {

    private static final PresenterDisableAccount ourInstance = new PresenterDisableAccount();

    public static PresenterDisableAccount getInstance() {
        return ourInstance;
    }

    /**
     * Stays null until initDisableAccount runs, and any forwarding method called before that
     * throws NullPointerException.
     */
    private IFDisableAccount.ViewDisableAccount viewDisableAccount;

    private PresenterDisableAccount() {
    }

    @Override
    public void initDisableAccount(IFDisableAccount.ViewDisableAccount viewDisableAccount) {
        this.viewDisableAccount = viewDisableAccount;
    }

    @Override
    public void sendRequestDisableAccount(Call<ResponseDisableAccount> responseDisableAccountCall) {
        // The presenter itself, not the view, is passed along with the call.
        RemoteConnect.getInstance().sendRequestDisableAccount(responseDisableAccountCall,this);
    }

    @Override
    public void successDisableAccount(ResponseDisableAccount responseDisableAccount) {
        viewDisableAccount.successDisableAccount(responseDisableAccount);
    }

    @Override
    public void errorDisableAccount(ErrorModel errorModel) {
        viewDisableAccount.errorDisableAccount(errorModel);
    }

    @Override
    public void failDisableAccount() {
        viewDisableAccount.failDisableAccount();
    }
}
