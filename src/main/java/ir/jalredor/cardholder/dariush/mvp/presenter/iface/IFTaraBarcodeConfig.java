/*
 * Declares the presenter and view halves of one call: init binds the view, sendRequest takes a
 * Retrofit Call, and three outcome methods exist on both sides.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBarcodeConfig;

import retrofit2.Call;

/**
 * Contract for the tara barcode config request.
 */
public interface IFTaraBarcodeConfig {

    interface PresenterTaraBarcodeConfig {
        void initTaraBarcodeConfig(ViewTaraBarcodeConfig viewTaraBarcodeConfig);

        void sendRequestTaraBarcodeConfig(Call<ResponseTaraBarcodeConfig> callTaraBarcodeConfig);

        /**
         * Receives the parsed ResponseTaraBarcodeConfig; the view's success callback takes the
         * same type, so the reply can be handed on as is.
         */
        void successTaraBarcodeConfig(ResponseTaraBarcodeConfig response);

        void errorTaraBarcodeConfig(ErrorModel error);

        void failTaraBarcodeConfig();

    }

    interface ViewTaraBarcodeConfig {

        void successTaraBarcodeConfig(ResponseTaraBarcodeConfig response);

        void errorTaraBarcodeConfig(ErrorModel error);

        void failTaraBarcodeConfig();
    }
}
