/*
 * A presenter contract that takes its view through init and a Retrofit Call typed to
 * ResponseTaraBalance, with a view contract that mirrors its success, error and fail methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBalance;

import retrofit2.Call;

/**
 * Contract for the tara wallet balance request.
 */
public interface IFTaraBalance {

    interface PresenterTaraBalance {
        void initTaraBalance(ViewTaraBalance viewTaraBalance);

        void sendRequestTaraBalance(Call<ResponseTaraBalance> callTaraBalance);

        void successTaraBalance(ResponseTaraBalance response);

        /**
         * Errors arrive as an ErrorModel, apart from the balance body.
         */
        void errorTaraBalance(ErrorModel error);

        void failTaraBalance();

    }

    interface ViewTaraBalance {

        void successTaraBalance(ResponseTaraBalance response);

        void errorTaraBalance(ErrorModel error);

        void failTaraBalance();
    }
}
