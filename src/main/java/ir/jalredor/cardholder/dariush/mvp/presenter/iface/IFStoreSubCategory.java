/*
 * Declares a presenter that init binds to its view and sendRequest hands a Retrofit Call, along
 * with a view that receives one of three outcomes.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreSubCategory;

import retrofit2.Call;

/**
 * Contract for the store sub category list request.
 */
public interface IFStoreSubCategory {

    interface PresenterStoreSubCategory {
        void initStoreSubCategory(ViewStoreSubCategory viewStoreSubCategory);

        /**
         * The Call's ResponseStoreSubCategory parameter is the type both success methods accept.
         */
        void sendRequestStoreSubCategory(Call<ResponseStoreSubCategory> callStoreSubCategory);

        void successStoreSubCategory(ResponseStoreSubCategory response);

        void errorStoreSubCategory(ErrorModel error);

        void failStoreSubCategory();

    }

    interface ViewStoreSubCategory {

        void successStoreSubCategory(ResponseStoreSubCategory response);

        void errorStoreSubCategory(ErrorModel error);

        /**
         * Carries no argument, so no failure cause reaches the view.
         */
        void failStoreSubCategory();
    }
}
