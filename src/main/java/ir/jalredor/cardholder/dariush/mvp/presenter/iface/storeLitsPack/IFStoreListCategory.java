/*
 * Declares the presenter/view contract for loading store list categories. The presenter is bound
 * to a view with the init method, then sends a Retrofit call that the caller builds. It declares
 * success, error and fail outcome methods whose names and parameters match the three view
 * callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;

import retrofit2.Call;

public interface IFStoreListCategory {

    interface PresenterStoreListCategory {

        void initStoreListCategory(IFStoreListCategory.ViewStoreListCategory viewStoreListCategory);

        /**
         * The call comes in already built, so any category filter is set by the caller.
         */
        void sendRequestStoreListCategory(Call<ResponseStoreListCategory> call);

        void successStoreListCategory(ResponseStoreListCategory responseStoreListCategory);

        void errorStoreListCategory(ErrorModel errorModel);

        void failStoreListCategory();
    }


    interface ViewStoreListCategory {

        void successStoreListCategory(ResponseStoreListCategory responseStoreListCategory);

        void errorStoreListCategory(ErrorModel errorModel);

        void failStoreListCategory();

    }

}
