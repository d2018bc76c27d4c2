/*
 * Defines a presenter that takes its view through init and a Retrofit Call typed to
 * ResponseKeramatDefault, plus a view with matching success, error and fail callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;

import retrofit2.Call;

/**
 * Contract for keramat wallet creation. It shares ResponseKeramatDefault with IFKeramatRemain.
 */
public interface IFKeramatCreateWallet {

    interface PresenterKeramatCreateWallet {
        void initKeramatCreateWallet(ViewKeramatCreateWallet viewKeramatCreateWallet);

        void sendRequestKeramatCreateWallet(Call<ResponseKeramatDefault> callKeramatCreateWallet);

        void successKeramatCreateWallet(ResponseKeramatDefault response);

        /**
         * Error outcomes arrive as an ErrorModel rather than a response body, which keeps them
         * apart from the success path.
         */
        void errorKeramatCreateWallet(ErrorModel error);

        void failKeramatCreateWallet();

    }

    interface ViewKeramatCreateWallet {

        void successKeramatCreateWallet(ResponseKeramatDefault response);

        void errorKeramatCreateWallet(ErrorModel error);

        void failKeramatCreateWallet();
    }
}
