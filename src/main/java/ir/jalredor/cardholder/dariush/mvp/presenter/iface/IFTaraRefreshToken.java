/*
 * A presenter contract that takes its view through init and a Retrofit Call typed to
 * ResponseTaraRefreshToken, with a view contract that mirrors its success, error and fail methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraRefreshToken;

import retrofit2.Call;

/**
 * Contract for the tara token refresh request.
 */
public interface IFTaraRefreshToken {

    interface PresenterTaraRefreshToken {
        void initTaraRefreshToken(ViewTaraRefreshToken viewTaraRefreshToken);

        /**
         * A Retrofit Call instance can be executed once, so repeating the refresh needs a new Call
         * or a clone.
         */
        void sendRequestTaraRefreshToken(Call<ResponseTaraRefreshToken> callTaraRefreshToken);

        void successTaraRefreshToken(ResponseTaraRefreshToken response);

        void errorTaraRefreshToken(ErrorModel error);

        void failTaraRefreshToken();

    }

    interface ViewTaraRefreshToken {

        void successTaraRefreshToken(ResponseTaraRefreshToken response);

        void errorTaraRefreshToken(ErrorModel error);

        void failTaraRefreshToken();
    }
}
