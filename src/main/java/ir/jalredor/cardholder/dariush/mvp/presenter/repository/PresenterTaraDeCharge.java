/*
 * Decharge requests leave through RemoteConnect.sendRequestTaraDeCharge, with this presenter as
 * the second argument. The three outcome methods forward to the view last given to
 * initTaraDeCharge. The response type here is named ResponseDeChargeTara, unlike the
 * Response...Tara... pattern used elsewhere in this package. The presenter adds no logic of its
 * own between the request and the view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseDeChargeTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for a tara wallet decharge. It relays each result to the view most recently
 * given to initTaraDeCharge.
 */
public class PresenterTaraDeCharge implements IFTaraDeCharge.PresenterTaraDeCharge {

    /**
     * Single shared instance. The view field below is therefore global to the app, not tied to any
     * one screen.
     */
    private static final PresenterTaraDeCharge ourInstance = new PresenterTaraDeCharge();

    public static PresenterTaraDeCharge getInstance() {
        return ourInstance;
    }

    private PresenterTaraDeCharge() {
    }

    /**
     * Null until initTaraDeCharge runs. No outcome method checks for null before calling it.
     */
    private IFTaraDeCharge.ViewTaraDeCharge viewTaraDeCharge;

    @Override
    public void initTaraDeCharge(IFTaraDeCharge.ViewTaraDeCharge viewTaraDeCharge) {
        this.viewTaraDeCharge = viewTaraDeCharge;
    }

    @Override
    public void sendRequestTaraDeCharge(Call<ResponseDeChargeTara> call) {
        RemoteConnect.getInstance().sendRequestTaraDeCharge(call,this);
    }

    @Override
    public void successTaraDeCharge(ResponseDeChargeTara responseDeChargeTara) {
        // The ResponseDeChargeTara object is passed on unchanged, and a null value passes through
        // as well.
        viewTaraDeCharge.successTaraDeCharge(responseDeChargeTara);
    }

    @Override
    public void errorTaraDeCharge(ErrorModel errorModel) {
        viewTaraDeCharge.errorTaraDeCharge(errorModel);
    }

    @Override
    public void failTaraDeCharge() {
        viewTaraDeCharge.failTaraDeCharge();
    }
}
