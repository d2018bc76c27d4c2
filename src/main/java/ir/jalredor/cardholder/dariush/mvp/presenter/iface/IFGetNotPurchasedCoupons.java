/*
 * Declares the presenter and view of one coupons request. The presenter takes its view and a
 * Retrofit Call, and both sides share the success, error and fail outcomes.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

/**
 * Contract for the coupons not yet bought request.
 */
public interface IFGetNotPurchasedCoupons {

    interface PresenterIFGetNotPurchasedCoupons {
        /**
         * The contract gives the presenter a view only through this method, so results can reach a
         * view only after it has been called.
         */
        void initGetNotPurchasedCoupons(ViewIFGetNotPurchasedCoupons viewIFGetNotPurchasedCoupons);

        void sendRequestGetNotPurchasedCoupons(Call<ResponseGetNotPurchasedCoupons> callGetNotPurchasedCoupons);

        void successGetNotPurchasedCoupons(ResponseGetNotPurchasedCoupons response);

        void errorGetNotPurchasedCoupons(ErrorModel error);

        void failGetNotPurchasedCoupons();

    }

    interface ViewIFGetNotPurchasedCoupons {

        void successGetNotPurchasedCoupons(ResponseGetNotPurchasedCoupons response);

        void errorGetNotPurchasedCoupons(ErrorModel error);

        void failGetNotPurchasedCoupons();
    }
}
