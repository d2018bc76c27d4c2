/*
 * Declares the presenter/view contract for loading store list subcategories. The presenter is
 * first bound to a view with the init method and then sends a Retrofit call built by the caller.
 * It declares success, error and fail outcome methods with the same names and parameters as the
 * view callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;

import retrofit2.Call;

public interface IFStoreListSubCategory {

    interface PresenterStoreListSubCategory {

        void initStoreListSubCategory(IFStoreListSubCategory.ViewStoreListSubCategory viewStoreListSubCategory);

        /**
         * The call comes in already built, so the caller fixes the request parameters before this
         * point.
         */
        void sendRequestStoreListSubCategory(Call<ResponseStoreListSubCategory> call);

        void successStoreListSubCategory(ResponseStoreListSubCategory responseStoreListSubCategory);

        void errorStoreListSubCategory(ErrorModel errorModel);

        void failStoreListSubCategory();
    }


    interface ViewStoreListSubCategory {

        void successStoreListSubCategory(ResponseStoreListSubCategory responseStoreListSubCategory);

        void errorStoreListSubCategory(ErrorModel errorModel);

        void failStoreListSubCategory();

    }

}
