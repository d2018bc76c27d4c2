/*
 * Charge requests flow in one direction out and one direction back. sendRequestTaraCharge hands
 * the call and this presenter to RemoteConnect. The success, error and fail methods pass the
 * result to the view that initTaraCharge stored. The view has to be stored first, or forwarding
 * throws a NullPointerException.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the tara wallet charge. It relays each result to the view most recently
 * given to initTaraCharge.
 */
public class PresenterTaraCharge implements IFTaraCharge.PresenterTaraCharge {

    /**
     * The instance is created at class load. The private constructor means getInstance always
     * returns this object.
     */
    private static final PresenterTaraCharge ourInstance = new PresenterTaraCharge();

    public static PresenterTaraCharge getInstance() {
        return ourInstance;
    }

    private PresenterTaraCharge() {
    }

    /**
     * One view for the whole app. If a newer screen registers, it receives the outcome of a charge
     * that was sent by an earlier screen.
     */
    private IFTaraCharge.ViewTaraCharge viewTaraCharge;

    @Override
    public void initTaraCharge(IFTaraCharge.ViewTaraCharge viewTaraCharge) {
        this.viewTaraCharge = viewTaraCharge;
    }

    @Override
    public void sendRequestTaraCharge(Call<ResponseTaraCharge> call) {
        RemoteConnect.getInstance().sendRequestTaraCharge(call,this);
    }

    @Override
    public void successTaraCharge(ResponseTaraCharge responseTaraCharge) {
        // The charge response is forwarded without changes.
        viewTaraCharge.successTaraCharge(responseTaraCharge);
    }

    @Override
    public void errorTaraCharge(ErrorModel errorModel) {
        viewTaraCharge.errorTaraCharge(errorModel);
    }

    @Override
    public void failTaraCharge() {
        viewTaraCharge.failTaraCharge();
    }
}
