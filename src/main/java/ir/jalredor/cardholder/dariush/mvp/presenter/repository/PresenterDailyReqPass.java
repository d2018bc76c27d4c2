/*
 * Forwards a DailyReqPass Call to RemoteConnect and relays the outcome to the view set by
 * initDailyReqPass, using the contracts declared in DailyReqPass. Success delivers a
 * ResponseDailyReqPass, error delivers an ErrorModel, and fail delivers nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.DailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDailyReqPass implements DailyReqPass.PresenterDailyReqPass {

    private static final PresenterDailyReqPass ourInstance = new PresenterDailyReqPass();

    public static PresenterDailyReqPass getInstance() {
        return ourInstance;
    }

    private PresenterDailyReqPass() {
    }

    /**
     * All callers of the singleton share this field, so a second initDailyReqPass redirects
     * results away from the first view without any notice.
     */
    private DailyReqPass.ViewDailyReqPass viewDailyReqPass;

    @Override
    public void initDailyReqPass(DailyReqPass.ViewDailyReqPass viewDailyReqPass) {
        this.viewDailyReqPass = viewDailyReqPass;
    }

    @Override
    public void sendRequestDailyReqPass(Call<ResponseDailyReqPass> call) {
        RemoteConnect.getInstance().sendRequestDailyReqPass(call,this);
    }

    @Override
    public void successDailyReqPass(ResponseDailyReqPass responseDailyReqPass) {
        // The response is forwarded unchanged, so a null response reaches the view as null.
        viewDailyReqPass.successDailyReqPass(responseDailyReqPass);
    }

    @Override
    public void errorDailyReqPass(ErrorModel errorModel) {
        viewDailyReqPass.errorDailyReqPass(errorModel);
    }

    @Override
    public void failDailyReqPass() {
        viewDailyReqPass.failDailyReqPass();
    }
}
