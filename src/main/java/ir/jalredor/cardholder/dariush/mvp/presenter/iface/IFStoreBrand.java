/*
 * Presenter and view contracts for one list call: init links the presenter to its view, and
 * sendRequest gives it a Retrofit Call typed to ResponseStoreBrand.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreBrand;

import retrofit2.Call;

/**
 * Contract for the store brand list request.
 */
public interface IFStoreBrand {

    interface PresenterStoreBrand {
        void initStoreBrand(ViewStoreBrand viewStoreBrand);

        void sendRequestStoreBrand(Call<ResponseStoreBrand> callStoreBrand);

        void successStoreBrand(ResponseStoreBrand response);

        void errorStoreBrand(ErrorModel error);

        void failStoreBrand();

    }

    interface ViewStoreBrand {

        void successStoreBrand(ResponseStoreBrand response);

        void errorStoreBrand(ErrorModel error);

        /**
         * Takes no argument, so failure details never reach the view through it.
         */
        void failStoreBrand();
    }
}
