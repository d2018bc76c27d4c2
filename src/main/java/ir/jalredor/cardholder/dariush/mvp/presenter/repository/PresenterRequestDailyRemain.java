/*
 * Fetches the daily wallet balance and relays the reply. sendRequestDailyRemain gives the Retrofit
 * call and this presenter to the RemoteConnect singleton. The success, error and fail methods
 * forward their argument to the stored view untouched. initRequestDailyRemain sets that view and
 * must come first, because the field is null until then.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFRequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the daily wallet balance. It relays each result to the view most recently
 * given to initRequestDailyRemain.
 */
public class PresenterRequestDailyRemain implements IFRequestDailyRemain.PresenterRequestDailyRemain {

    /**
     * Created once when the class loads; with the private constructor, no second instance or view
     * slot can exist.
     */
    private static final PresenterRequestDailyRemain ourInstance = new PresenterRequestDailyRemain();

    public static PresenterRequestDailyRemain getInstance() {
        return ourInstance;
    }

    private PresenterRequestDailyRemain() {
    }

    /**
     * Replaced on every init. For example, if view A inits and sends and view B then inits, B
     * receives the balance and A does not.
     */
    private IFRequestDailyRemain.ViewRequestDailyRemain viewRequestDailyRemain;

    @Override
    public void initRequestDailyRemain(IFRequestDailyRemain.ViewRequestDailyRemain viewRequestDailyRemain) {
        this.viewRequestDailyRemain = viewRequestDailyRemain;
    }

    @Override
    public void sendRequestDailyRemain(Call<ResponseDailyRemain> call) {
        // The presenter, not the view, is passed here, so the view is resolved only when a result
        // is forwarded.
        RemoteConnect.getInstance().sendRequestDailyRemain(call,this);
    }

    @Override
    public void successRequestDailyRemain(ResponseDailyRemain responseDailyRemain) {
        viewRequestDailyRemain.successRequestDailyRemain(responseDailyRemain);
    }

    @Override
    public void errorRequestDailyRemain(ErrorModel errorModel) {
        viewRequestDailyRemain.errorRequestDailyRemain(errorModel);
    }

    @Override
    public void failRequestDailyRemain() {
        viewRequestDailyRemain.failRequestDailyRemain();
    }
}
