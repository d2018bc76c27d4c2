/*
 * Moves a request for coupons that have not been purchased from a view to the remote layer, then
 * relays the outcome back. One eagerly built instance stores the view that
 * initGetNotPurchasedCoupons supplies. Because the instance is shared, registering a new view
 * silently replaces the old one. sendRequestGetNotPurchasedCoupons passes the prepared call and
 * this presenter to RemoteConnect. Success forwards the response, error forwards an ErrorModel,
 * and fail forwards nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterGetNotPurchasedCoupons implements IFGetNotPurchasedCoupons.PresenterIFGetNotPurchasedCoupons {
    private static final PresenterGetNotPurchasedCoupons ourInstance = new PresenterGetNotPurchasedCoupons();

    public static PresenterGetNotPurchasedCoupons getInstance() {
        return ourInstance;
    }

    /**
     * Every forwarding method reads this field, so it must be set before a result arrives.
     */
    private IFGetNotPurchasedCoupons.ViewIFGetNotPurchasedCoupons viewIFGetNotPurchasedCoupons;

    private PresenterGetNotPurchasedCoupons() {

    }

    @Override
    public void initGetNotPurchasedCoupons(IFGetNotPurchasedCoupons.ViewIFGetNotPurchasedCoupons viewIFGetNotPurchasedCoupons) {
        this.viewIFGetNotPurchasedCoupons = viewIFGetNotPurchasedCoupons;
    }

    @Override
    public void sendRequestGetNotPurchasedCoupons(Call<ResponseGetNotPurchasedCoupons> responseGetNotPurchasedCouponsCall) {
        RemoteConnect.getInstance().sendRequestGetNotPurchasedCoupons(responseGetNotPurchasedCouponsCall, this);
    }

    @Override
    public void successGetNotPurchasedCoupons(ResponseGetNotPurchasedCoupons responseGetNotPurchasedCoupons) {
        viewIFGetNotPurchasedCoupons.successGetNotPurchasedCoupons(responseGetNotPurchasedCoupons);
    }

    @Override
    public void errorGetNotPurchasedCoupons(ErrorModel errorModel) {
        viewIFGetNotPurchasedCoupons.errorGetNotPurchasedCoupons(errorModel);
    }

    @Override
    public void failGetNotPurchasedCoupons() {
        viewIFGetNotPurchasedCoupons.failGetNotPurchasedCoupons();
    }
}
