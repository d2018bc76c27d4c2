/*
 * Transaction list requests for the tara wallet go through sendRequestTaraTenTransaction to
 * RemoteConnect, with this presenter as the second argument. The success, error and fail methods
 * forward to the view stored by initTaraTenTransaction. This class is separate from
 * PresenterTenTransaction and has its own view field, so the two presenters do not replace each
 * other's screens.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the tara transaction list. It relays each result to the view most recently
 * given to initTaraTenTransaction.
 */
public class PresenterTaraTenTransaction implements IFTaraTenTransaction.PresenterTaraTenTransaction {

    /**
     * Created once, when the class loads. The private constructor means getInstance is the only
     * way to reach it.
     */
    private static final PresenterTaraTenTransaction ourInstance = new PresenterTaraTenTransaction();

    public static PresenterTaraTenTransaction getInstance() {
        return ourInstance;
    }

    private PresenterTaraTenTransaction() {
    }

    /**
     * There is one slot shared by every caller. A later initTaraTenTransaction call redirects
     * outcomes of requests that are still pending.
     */
    private IFTaraTenTransaction.ViewTaraTenTransaction viewTaraTenTransaction;

    @Override
    public void initTaraTenTransaction(IFTaraTenTransaction.ViewTaraTenTransaction viewTaraTenTransaction) {
        this.viewTaraTenTransaction = viewTaraTenTransaction;
    }

    @Override
    public void sendRequestTaraTenTransaction(Call<ResponseTaraTenTransaction> call) {
        RemoteConnect.getInstance().sendRequestTaraTenTransaction(call,this);
    }

    @Override
    public void successTaraTenTransaction(ResponseTaraTenTransaction responseTaraTenTransaction) {
        // The response is forwarded unchanged, and null is not checked for.
        viewTaraTenTransaction.successTaraTenTransaction(responseTaraTenTransaction);
    }

    @Override
    public void errorTaraTenTransaction(ErrorModel errorModel) {
        viewTaraTenTransaction.errorTaraTenTransaction(errorModel);
    }

    @Override
    public void failTaraTenTransaction() {
        viewTaraTenTransaction.failTaraTenTransaction();
    }
}
