/*
 * Splits one request returning ResponseDeleteCoupon into presenter and view contracts whose
 * outcome methods share names.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFDeleteCoupon {

    interface PresenterDeleteCoupon {
        void initDeleteCoupon(ViewDeleteCoupon viewDeleteCoupon);

        /**
         * A Retrofit Call executes only once, so a second attempt must use a clone or a freshly
         * built Call.
         */
        void sendRequestDeleteCoupon(Call<ResponseDeleteCoupon> callDeleteCoupon);

        void successDeleteCoupon(ResponseDeleteCoupon response);

        void errorDeleteCoupon(ErrorModel error);

        void failDeleteCoupon();

    }

    interface ViewDeleteCoupon {

        void successDeleteCoupon(ResponseDeleteCoupon response);

        void errorDeleteCoupon(ErrorModel error);

        void failDeleteCoupon();
    }
}
