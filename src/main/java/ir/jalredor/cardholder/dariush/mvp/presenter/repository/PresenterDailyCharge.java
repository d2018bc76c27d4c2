/*
 * Passes a daily-charge Call to RemoteConnect and forwards its result to the view registered
 * through initDailyCharge. getInstance returns the eagerly built instance, whose one view field is
 * shared by everyone who uses it.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDailyCharge implements IFDailyCharge.PresenterDailyCharge {

    private static final PresenterDailyCharge instance = new PresenterDailyCharge();

    public static PresenterDailyCharge getInstance() {
        return instance;
    }

    /**
     * This field is null until initDailyCharge runs. Each later registration replaces the previous
     * view, and the forwarding methods use whatever is stored at the moment the result arrives.
     */
    private IFDailyCharge.ViewDailyCharge viewDailyCharge;
    @Override
    public void initDailyCharge(IFDailyCharge.ViewDailyCharge viewDailyCharge) {
        this.viewDailyCharge = viewDailyCharge;
    }

    @Override
    public void sendRequestDailyCharge(Call<ResponseDailyCharge> call) {
        RemoteConnect.getInstance().sendRequestDailyCharge(call,this);
    }

    @Override
    public void successDailyCharge(ResponseDailyCharge responseDailyCharge) {
        viewDailyCharge.successDailyCharge(responseDailyCharge);
    }

    @Override
    public void errorDailyCharge(ErrorModel errorModel) {
        viewDailyCharge.errorDailyCharge(errorModel);
    }

    @Override
    public void failDailyCharge() {
        // Reports the outcome that carries no payload, as distinct from errorDailyCharge, which
        // carries an ErrorModel.
        viewDailyCharge.failDailyCharge();
    }
}
