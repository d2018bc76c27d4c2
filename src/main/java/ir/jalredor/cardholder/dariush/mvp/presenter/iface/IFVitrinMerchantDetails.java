/*
 * Declares the presenter/view contract for loading details of a vitrin merchant. The presenter is
 * bound to a view with the init method and sends a Retrofit call built by the caller. It exposes
 * success, error and fail outcome methods whose names and parameters match the view's callbacks
 * exactly.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantDetails;

import retrofit2.Call;

public interface IFVitrinMerchantDetails {


    interface PresenterVitrinMerchantDetails {

        void initVitrinMerchantDetails(IFVitrinMerchantDetails.ViewVitrinMerchantDetails viewVitrinMerchantDetails);

        /**
         * Takes an already built call, so the request parameters are fixed before this point.
         */
        void sendRequestVitrinMerchantDetails(Call<ResponseVitrinMerchantDetails> call);

        void successVitrinMerchantDetails(ResponseVitrinMerchantDetails responseVitrinMerchantDetails);

        void errorVitrinMerchantDetails(ErrorModel errorModel);

        void failVitrinMerchantDetails();
    }


    interface ViewVitrinMerchantDetails {

        void successVitrinMerchantDetails(ResponseVitrinMerchantDetails responseVitrinMerchantDetails);

        void errorVitrinMerchantDetails(ErrorModel errorModel);

        void failVitrinMerchantDetails();
    }


}
