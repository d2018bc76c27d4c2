/*
 * Presenter and view contracts for one Retrofit request returning ResponseDynamicPin, with three
 * outcome methods on each side.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;

import retrofit2.Call;

public interface IFDynamicPin {

    interface PresenterDynamicPin {
        void initDynamicPin(ViewDynamicPin viewDynamicPin);

        /**
         * The presenter receives a Call built by the caller, so the arguments and endpoint are
         * fixed before it is sent.
         */
        void sendRequestDynamicPin(Call<ResponseDynamicPin> callDynamicPin);

        void successDynamicPin(ResponseDynamicPin response);

        void errorDynamicPin(ErrorModel error);

        void failDynamicPin();

    }

    interface ViewDynamicPin {

        void successDynamicPin(ResponseDynamicPin response);

        void errorDynamicPin(ErrorModel error);

        void failDynamicPin();
    }
}
