/*
 * The last-transactions request uses a fixed sequence. initTenTransaction stores the view,
 * sendRequestTenTransaction passes the call and this presenter to RemoteConnect, and the three
 * outcome methods forward to the stored view. The interface it implements is named
 * IFTenTranaction, while the methods keep the TenTransaction spelling. Registration has to precede
 * any outcome.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTenTranaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the last ten transactions. It relays each result to the view most recently
 * given to initTenTransaction.
 */
public class PresenterTenTransaction implements IFTenTranaction.PresenterTenTransaction {

    /**
     * Single instance, created at class load. Every caller of getInstance uses it, and therefore
     * uses the same view field.
     */
    private static final PresenterTenTransaction ourInstance = new PresenterTenTransaction();

    public static PresenterTenTransaction getInstance() {
        return ourInstance;
    }

    private PresenterTenTransaction() {
    }

    /**
     * Null before initTenTransaction runs. Forwarding an outcome in that state throws a
     * NullPointerException.
     */
    private IFTenTranaction.ViewTenTransaction viewTenTransaction;

    @Override
    public void initTenTransaction(IFTenTranaction.ViewTenTransaction viewTenTransaction) {
        this.viewTenTransaction = viewTenTransaction;
    }

    @Override
    public void sendRequestTenTransaction(Call<ResponseTenTransaction> call) {
        // The call is handed over as it is. Nothing is added to it here.
        RemoteConnect.getInstance().sendRequestTenTransaction(call,this);
    }

    @Override
    public void successTenTransaction(ResponseTenTransaction responseTenTransaction) {
        viewTenTransaction.successTenTransaction(responseTenTransaction);
    }

    @Override
    public void errorTenTransaction(ErrorModel errorModel) {
        // The ErrorModel is passed on unchanged. The fail path below carries no argument.
        viewTenTransaction.errorTenTransaction(errorModel);
    }

    @Override
    public void failTenTransaction() {
        viewTenTransaction.failTenTransaction();
    }
}
