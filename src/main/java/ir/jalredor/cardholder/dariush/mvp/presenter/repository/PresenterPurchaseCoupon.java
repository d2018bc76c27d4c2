/*
 * Buys a coupon through the RemoteConnect singleton and reports the outcome.
 * sendRequestPurchaseCoupon hands over the Retrofit call and this presenter. The success, error
 * and fail methods pass their argument untouched to whichever view is stored at that time.
 * initPurchaseCoupon sets the view and must come first, since the field is null until then.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponsePurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for a coupon purchase. It relays each result to the view most recently given to
 * initPurchaseCoupon.
 */
public class PresenterPurchaseCoupon implements IFPurchaseCoupon.PresenterPurchaseCoupon {

    /**
     * Created at class load; the private constructor makes this the only object, so one view slot
     * is shared.
     */
    private static final PresenterPurchaseCoupon ourInstance = new PresenterPurchaseCoupon();

    public static PresenterPurchaseCoupon getInstance() {
        return ourInstance;
    }

    private PresenterPurchaseCoupon() {
    }

    /**
     * Overwritten on every init, so if a second screen inits before the reply, that second screen
     * receives the coupon result.
     */
    private IFPurchaseCoupon.ViewPurchaseCoupon viewPurchaseCoupon;

    @Override
    public void initPurchaseCoupon(IFPurchaseCoupon.ViewPurchaseCoupon viewPurchaseCoupon) {
        this.viewPurchaseCoupon = viewPurchaseCoupon;
    }

    @Override
    public void sendRequestPurchaseCoupon(Call<ResponsePurchaseCoupon> call) {
        // The view is not captured here, so it is resolved only when a result method runs.
        RemoteConnect.getInstance().sendRequestPurchaseCoupon(call,this);
    }

    @Override
    public void successPurchaseCoupon(ResponsePurchaseCoupon responsePurchaseCoupon) {
        viewPurchaseCoupon.successPurchaseCoupon(responsePurchaseCoupon);
    }

    @Override
    public void errorPurchaseCoupon(ErrorModel errorModel) {
        viewPurchaseCoupon.errorPurchaseCoupon(errorModel);
    }

    @Override
    public void failPurchaseCoupon() {
        viewPurchaseCoupon.failPurchaseCoupon();
    }
}
