/*
 * Carries a refundable-transaction request to the remote layer and passes its outcome to one
 * stored view. The class allows only one instance through its private constructor and getInstance.
 * initGetRefundableTransaction sets the view and must precede any result.
 * sendRequestGetRefundableTransaction hands the Retrofit call and this presenter to RemoteConnect.
 * The success, error and fail methods forward their argument, if any, without inspecting it, so
 * any handling belongs to the view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterGetRefundableTransaction implements IFGetRefundableTransaction.PresenterGetRefundableTransaction {

    private static final PresenterGetRefundableTransaction ourInstance = new PresenterGetRefundableTransaction();

    public static PresenterGetRefundableTransaction getInstance() {
        return ourInstance;
    }

    /**
     * Shared by all callers of getInstance; the latest registration replaces earlier ones.
     */
    private IFGetRefundableTransaction.ViewGetRefundableTransaction viewGetRefundableTransaction;

    private PresenterGetRefundableTransaction() {

    }

    @Override
    public void initGetRefundableTransaction(IFGetRefundableTransaction.ViewGetRefundableTransaction viewGetRefundableTransaction) {
        this.viewGetRefundableTransaction = viewGetRefundableTransaction;
    }

    @Override
    public void sendRequestGetRefundableTransaction(Call<ResponseGetRefundableTransaction> responseGetRefundableTransactionCall) {
        // Only the presenter reference is passed along, never the view.
        RemoteConnect.getInstance().sendRequestGetRefundableTransaction(responseGetRefundableTransactionCall,this);
    }

    @Override
    public void successGetRefundableTransaction(ResponseGetRefundableTransaction responseGetRefundableTransaction) {
        viewGetRefundableTransaction.successGetRefundableTransaction(responseGetRefundableTransaction);
    }

    @Override
    public void errorGetRefundableTransaction(ErrorModel errorModel) {
        viewGetRefundableTransaction.errorGetRefundableTransaction(errorModel);
    }

    @Override
    public void failGetRefundableTransaction() {
        viewGetRefundableTransaction.failGetRefundableTransaction();
    }
}
