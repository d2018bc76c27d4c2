/*
 * Declares the presenter and view halves of one call: init binds the view, sendRequest takes a
 * Retrofit Call, and three outcome methods appear on both.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponsePurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

/**
 * Contract for a coupon purchase.
 */
public interface IFPurchaseCoupon {

    interface PresenterPurchaseCoupon {
        void initPurchaseCoupon(ViewPurchaseCoupon viewPurchaseCoupon);

        void sendRequestPurchaseCoupon(Call<ResponsePurchaseCoupon> callPurchaseCoupon);

        /**
         * Takes the parsed ResponsePurchaseCoupon, the same type the view's success method
         * accepts, so the reply can be handed over as is.
         */
        void successPurchaseCoupon(ResponsePurchaseCoupon response);

        void errorPurchaseCoupon(ErrorModel error);

        void failPurchaseCoupon();

    }

    interface ViewPurchaseCoupon {

        void successPurchaseCoupon(ResponsePurchaseCoupon response);

        void errorPurchaseCoupon(ErrorModel error);

        void failPurchaseCoupon();
    }
}
