/*
 * Confirms a QR scan through the RemoteConnect singleton and passes the result on.
 * sendRequestQrConfirm forwards the Retrofit call and this presenter to RemoteConnect's
 * sendRequestQrConfirmScan. The success, error and fail methods relay their argument unchanged to
 * the stored view. initQrConfirm must come first, since the view field is null until set.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFQrConfirm;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for QR scan confirmation. It relays each result to the view most recently given
 * to initQrConfirm.
 */
public class PresenterQrConfirmScan implements IFQrConfirm.PresenterQrConfirm {

    /**
     * The only instance, created eagerly; the private constructor prevents others.
     */
    private static final PresenterQrConfirmScan ourInstance = new PresenterQrConfirmScan();

    public static PresenterQrConfirmScan getInstance() {
        return ourInstance;
    }

    private PresenterQrConfirmScan() {
    }

    /**
     * Replaced by each initQrConfirm call, so only the latest view is notified.
     */
    private IFQrConfirm.ViewQrConfirm viewQrConfirm;

    @Override
    public void initQrConfirm(IFQrConfirm.ViewQrConfirm viewQrConfirm) {
        this.viewQrConfirm = viewQrConfirm;
    }

    @Override
    public void sendRequestQrConfirm(Call<ResponseQrConfirmScan> call) {
        // The view is read only later, in the forwarding methods, not here.
        RemoteConnect.getInstance().sendRequestQrConfirmScan(call,this);
    }

    @Override
    public void successQrConfirm(ResponseQrConfirmScan responseQrConfirmScan) {
        viewQrConfirm.successQrConfirm(responseQrConfirmScan);
    }

    @Override
    public void errorQrConfirm(ErrorModel errorModel) {
        viewQrConfirm.errorQrConfirm(errorModel);
    }

    @Override
    public void failQrConfirm() {
        viewQrConfirm.failQrConfirm();
    }
}
