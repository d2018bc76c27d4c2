/*
 * Relays a daily de-charge Call to the shared RemoteConnect and routes its ResponseDailyDeCharge,
 * ErrorModel or plain failure to one registered view. Callers must set that view with
 * initDailyDeCharge before results arrive, since every forwarding call dereferences it.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDailyDeCharge implements IFDailyDeCharge.PresenterDailyDeCharge {

    /**
     * A single eager instance sits behind a private constructor, so getInstance gives every screen
     * this same object.
     */
    private static final PresenterDailyDeCharge ourInstance = new PresenterDailyDeCharge();

    public static PresenterDailyDeCharge getInstance() {
        return ourInstance;
    }

    private PresenterDailyDeCharge() {
    }

    private IFDailyDeCharge.ViewDailyDeCharge viewDailyDeCharge;

    @Override
    public void initDailyDeCharge(IFDailyDeCharge.ViewDailyDeCharge viewDailyDeCharge) {
        this.viewDailyDeCharge = viewDailyDeCharge;
    }

    @Override
    public void sendRequestDailyDeCharge(Call<ResponseDailyDeCharge> call) {
        // The caller prepares the Call; this method only hands it on, with this presenter as the
        // target for the outcome.
        RemoteConnect.getInstance().sendRequestDailyDeCharge(call,this);
    }

    @Override
    public void successDailyDeCharge(ResponseDailyDeCharge responseDailyDeCharge) {
        viewDailyDeCharge.successDailyDeCharge(responseDailyDeCharge);
    }

    @Override
    public void errorDailyDeCharge(ErrorModel errorModel) {
        viewDailyDeCharge.errorDailyDeCharge(errorModel);
    }

    @Override
    public void failDailyDeCharge() {
        viewDailyDeCharge.failDailyDeCharge();
    }
}
