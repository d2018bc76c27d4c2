/*
 * Presenter and view contracts for fetching a ResponseCouponHistory through a Retrofit Call handed
 * in by the caller.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFCouponHistory {

    interface PresenterCouponHistory {
        /**
         * Nested interfaces are implicitly static, so a class can implement either side alone;
         * this method passes the presenter its view.
         */
        void initCouponHistory(ViewCouponHistory viewCouponHistory);

        void sendRequestCouponHistory(Call<ResponseCouponHistory> callCouponHistory);

        void successCouponHistory(ResponseCouponHistory response);

        void errorCouponHistory(ErrorModel error);

        void failCouponHistory();

    }

    interface ViewCouponHistory {

        void successCouponHistory(ResponseCouponHistory response);

        void errorCouponHistory(ErrorModel error);

        void failCouponHistory();
    }
}
