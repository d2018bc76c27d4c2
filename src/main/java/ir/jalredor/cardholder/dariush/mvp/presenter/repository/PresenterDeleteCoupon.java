/*
 * Forwards a coupon-deletion request to the remote layer and relays its outcome to one registered
 * view. One eager instance holds the view reference that initDeleteCoupon sets, so that call has
 * to come first, and a later registration replaces the earlier view for every caller.
 * sendRequestDeleteCoupon hands the prepared Retrofit call and this presenter to RemoteConnect's
 * shared instance, while the success, error and fail methods pass their argument, if any, straight
 * to the view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDeleteCoupon implements IFDeleteCoupon.PresenterDeleteCoupon {
    /**
     * Built once when the class loads, so all getInstance callers share the same view field.
     */
    private static final PresenterDeleteCoupon ourInstance = new PresenterDeleteCoupon();

    public static PresenterDeleteCoupon getInstance() {
        return ourInstance;
    }

    private IFDeleteCoupon.ViewDeleteCoupon viewDeleteCoupon;

    private PresenterDeleteCoupon() {

    }

    @Override
    public void initDeleteCoupon(IFDeleteCoupon.ViewDeleteCoupon viewDeleteCoupon) {
        this.viewDeleteCoupon = viewDeleteCoupon;
    }

    @Override
    public void sendRequestDeleteCoupon(Call<ResponseDeleteCoupon> responseDeleteCouponCall) {
        RemoteConnect.getInstance().sendRequestDeleteCoupon(responseDeleteCouponCall,this);
    }

    @Override
    public void successDeleteCoupon(ResponseDeleteCoupon responseDeleteCoupon) {
        viewDeleteCoupon.successDeleteCoupon(responseDeleteCoupon);
    }

    @Override
    public void errorDeleteCoupon(ErrorModel errorModel) {
        viewDeleteCoupon.errorDeleteCoupon(errorModel);
    }

    @Override
    public void failDeleteCoupon() {
        viewDeleteCoupon.failDeleteCoupon();
    }
}
