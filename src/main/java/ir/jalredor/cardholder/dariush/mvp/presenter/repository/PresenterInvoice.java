/*
 * Relays the invoice request between a view and RemoteConnect. A view registers with initInvoice,
 * and sendRequestInvoice hands the prebuilt Call over with this presenter as the callback target.
 * The success, error or fail result then goes unchanged to the stored view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInvoice;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the credit invoice. It relays each result to the view most recently given to
 * initInvoice.
 */
public class PresenterInvoice implements IFInvoice.PresenterInvoice {

    /**
     * Created eagerly when the class loads, so every getInstance call returns this one object.
     */
    private static final PresenterInvoice ourInstance = new PresenterInvoice();

    public static PresenterInvoice getInstance() {
        return ourInstance;
    }

    private PresenterInvoice() {
    }

    /**
     * Null until initInvoice runs; each later init replaces the previous view.
     */
    private IFInvoice.ViewInvoice viewInvoice;

    @Override
    public void initInvoice(IFInvoice.ViewInvoice viewInvoice) {
        this.viewInvoice = viewInvoice;
    }

    @Override
    public void sendRequestInvoice(Call<ResponseInvoice> call) {
        RemoteConnect.getInstance().sendRequestInvoice(call,this);
    }

    @Override
    public void successInvoice(ResponseInvoice responseInvoice) {
        // initInvoice must run first, because viewInvoice is dereferenced without a null check
        // here and in the two methods below.
        viewInvoice.successInvoice(responseInvoice);
    }

    @Override
    public void errorInvoice(ErrorModel errorModel) {
        viewInvoice.errorInvoice(errorModel);
    }

    @Override
    public void failInvoice() {
        viewInvoice.failInvoice();
    }
}
