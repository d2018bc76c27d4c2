/*
 * Sends the keramat wallet-creation request and returns its result to a registered view.
 * initKeramatCreateWallet stores the view, sendRequestKeramatCreateWallet hands the prebuilt Call
 * to RemoteConnect with this presenter as the receiver, and the success, error and fail methods
 * forward the outcome to the view unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatCreateWallet;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for keramat wallet creation. It relays each result to the view most recently
 * given to initKeramatCreateWallet.
 */
public class PresenterKeramatCreateWallet implements IFKeramatCreateWallet.PresenterKeramatCreateWallet {

    /**
     * Created at class load; with the private constructor this is the only instance getInstance
     * ever returns.
     */
    private static final PresenterKeramatCreateWallet ourInstance = new PresenterKeramatCreateWallet();

    public static PresenterKeramatCreateWallet getInstance() {
        return ourInstance;
    }

    private PresenterKeramatCreateWallet() {
    }

    /**
     * Null until initKeramatCreateWallet runs; a later init replaces it.
     */
    private IFKeramatCreateWallet.ViewKeramatCreateWallet viewKeramatCreateWallet;

    @Override
    public void initKeramatCreateWallet(IFKeramatCreateWallet.ViewKeramatCreateWallet viewKeramatCreateWallet) {
        this.viewKeramatCreateWallet = viewKeramatCreateWallet;
    }

    @Override
    public void sendRequestKeramatCreateWallet(Call<ResponseKeramatDefault> call) {
        // ResponseKeramatDefault is also the result type of the keramat remain request, so only
        // this presenter being the receiver marks a result as a create-wallet outcome.
        RemoteConnect.getInstance().sendRequestKeramatCreateWallet(call,this);
    }

    @Override
    public void successKeramatCreateWallet(ResponseKeramatDefault responseKeramatDefault) {
        // initKeramatCreateWallet must come first; this and the two methods below dereference the
        // view with no null check.
        viewKeramatCreateWallet.successKeramatCreateWallet(responseKeramatDefault);
    }

    @Override
    public void errorKeramatCreateWallet(ErrorModel errorModel) {
        viewKeramatCreateWallet.errorKeramatCreateWallet(errorModel);
    }

    @Override
    public void failKeramatCreateWallet() {
        viewKeramatCreateWallet.failKeramatCreateWallet();
    }
}
