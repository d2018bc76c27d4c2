/*
 * Declares the presenter/view contract for loading the vitrin merchant list. The presenter is
 * bound to a view, sends a Retrofit call that the caller supplies, and declares three outcome
 * methods that share their signatures with the view's callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantList;

import retrofit2.Call;

public interface IFVitrinMerchantList {

    interface PresenterVitrinMerchantList {

        /**
         * Binding the view comes before sending the request.
         */
        void initVitrinMerchantList(IFVitrinMerchantList.ViewVitrinMerchantList viewList);

        void sendRequestVitrinMerchantList(Call<ResponseVitrinMerchantList> call);

        void successVitrinMerchantList(ResponseVitrinMerchantList responseWalletSubmit);

        void errorVitrinMerchantList(ErrorModel errorModel);

        void failVitrinMerchantList();
    }


    interface ViewVitrinMerchantList {

        void successVitrinMerchantList(ResponseVitrinMerchantList responseWalletSubmit);

        void errorVitrinMerchantList(ErrorModel errorModel);

        void failVitrinMerchantList();

    }


}
