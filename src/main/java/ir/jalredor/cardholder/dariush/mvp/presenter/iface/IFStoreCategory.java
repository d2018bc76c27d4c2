/*
 * Declares a presenter that takes its view through init and a Retrofit Call, and a view whose
 * success, error and fail callbacks mirror the presenter's.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreCategory;

import retrofit2.Call;

/**
 * Contract for the store category list request.
 */
public interface IFStoreCategory {

    interface PresenterStoreCategory {
        void initStoreCategory(ViewStoreCategory viewStoreCategory);

        void sendRequestStoreCategory(Call<ResponseStoreCategory> callStoreCategory);

        /**
         * Receives the parsed ResponseStoreCategory, the same type the view's success callback
         * takes.
         */
        void successStoreCategory(ResponseStoreCategory response);

        void errorStoreCategory(ErrorModel error);

        void failStoreCategory();

    }

    interface ViewStoreCategory {

        void successStoreCategory(ResponseStoreCategory response);

        void errorStoreCategory(ErrorModel error);

        void failStoreCategory();
    }
}
