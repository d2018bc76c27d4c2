/*
 * Sends a coupon-history Call through RemoteConnect and relays the result to one registered view.
 * The presenter is a process-wide singleton, so two screens calling initCouponHistory overwrite
 * each other and only the latest one receives outcomes.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterCouponHistory implements IFCouponHistory.PresenterCouponHistory {

    private static final PresenterCouponHistory ourInstance = new PresenterCouponHistory();

    public static PresenterCouponHistory getInstance() {
        return ourInstance;
    }

    private PresenterCouponHistory() {
    }

    private IFCouponHistory.ViewCouponHistory viewCouponHistory;

    @Override
    public void initCouponHistory(IFCouponHistory.ViewCouponHistory viewCouponHistory) {
        this.viewCouponHistory = viewCouponHistory;
    }

    @Override
    public void sendRequestCouponHistory(Call<ResponseCouponHistory> call) {
        // The Call is not executed here; it is handed on together with this presenter as the
        // object to report back to.
        RemoteConnect.getInstance().sendRequestCouponHistory(call,this);
    }

    @Override
    public void successCouponHistory(ResponseCouponHistory responseCouponHistory) {
        viewCouponHistory.successCouponHistory(responseCouponHistory);
    }

    @Override
    public void errorCouponHistory(ErrorModel errorModel) {
        // The ErrorModel is forwarded untouched, so unlike failCouponHistory the view gets a
        // payload describing the error.
        viewCouponHistory.errorCouponHistory(errorModel);
    }

    @Override
    public void failCouponHistory() {
        viewCouponHistory.failCouponHistory();
    }
}
