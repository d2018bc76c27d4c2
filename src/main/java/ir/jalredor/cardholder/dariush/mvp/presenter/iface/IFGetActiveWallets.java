/*
 * Presenter and view share the three outcomes of one active-wallets request. The presenter also
 * gets its view through initGetActiveWallets and the request itself as a Retrofit Call.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.ResponseGetActiveWallets;

import retrofit2.Call;

/**
 * Contract for the active wallet list request.
 */
public interface IFGetActiveWallets {

    interface PresenterGetActiveWallets {
        void initGetActiveWallets(ViewGetActiveWallets viewGetActiveWallets);

        /**
         * A Retrofit Call can be executed or enqueued once only, so every send needs a fresh Call
         * or a clone.
         */
        void sendRequestGetActiveWallets(Call<ResponseGetActiveWallets> callGetActiveWallets);

        void successGetActiveWallets(ResponseGetActiveWallets response);

        void errorGetActiveWallets(ErrorModel error);

        void failGetActiveWallets();

    }

    interface ViewGetActiveWallets {

        void successGetActiveWallets(ResponseGetActiveWallets response);

        void errorGetActiveWallets(ErrorModel error);

        void failGetActiveWallets();
    }
}
