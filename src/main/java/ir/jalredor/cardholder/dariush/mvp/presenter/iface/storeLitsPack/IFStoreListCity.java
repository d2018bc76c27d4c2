/*
 * Declares the presenter/view contract for loading store list cities. The presenter is bound to a
 * view, sends a Retrofit call built by the caller, and declares three outcome methods matching the
 * view's callbacks name for name.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;

import retrofit2.Call;

public interface IFStoreListCity {

    interface PresenterStoreListCity {

        void initStoreListCity(IFStoreListCity.ViewStoreListCity viewStoreListCity);

        /**
         * Takes an already built call rather than building the request.
         */
        void sendRequestStoreListCity(Call<ResponseStoreListCity> call);

        void successStoreListCity(ResponseStoreListCity responseStoreListCity);

        void errorStoreListCity(ErrorModel errorModel);

        void failStoreListCity();
    }


    interface ViewStoreListCity {

        void successStoreListCity(ResponseStoreListCity responseStoreListCity);

        void errorStoreListCity(ErrorModel errorModel);

        void failStoreListCity();

    }

}
