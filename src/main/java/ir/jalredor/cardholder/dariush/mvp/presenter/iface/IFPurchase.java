/*
 * A presenter takes its view through init and a Retrofit Call for the purchase, and a view mirrors
 * its success, error and fail methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.ResponsePurchase;

import retrofit2.Call;

/**
 * Contract for a purchase.
 */
public interface IFPurchase {

    interface PresenterPurchase {
        void initPurchase(ViewPurchase viewPurchase);

        void sendRequestPurchase(Call<ResponsePurchase> callPurchase);

        void successPurchase(ResponsePurchase response);

        void errorPurchase(ErrorModel error);

        void failPurchase();

    }

    interface ViewPurchase {

        void successPurchase(ResponsePurchase response);

        void errorPurchase(ErrorModel error);

        /**
         * Carries no argument, so the view gets no failure detail from this callback.
         */
        void failPurchase();
    }
}
