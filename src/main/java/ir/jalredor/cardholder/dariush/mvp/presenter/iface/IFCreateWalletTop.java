/*
 * Defines how a presenter and a view share one request: init passes the view, send passes a
 * Retrofit Call of ResponseCreateWalletTop, and three methods split the outcome.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseCreateWalletTop;

import retrofit2.Call;

public interface IFCreateWalletTop {

    interface PresenterCreateWalletTop {
        void initCreateWalletTop(ViewCreateWalletTop viewCreateWalletTop);

        void sendRequestCreateWalletTop(Call<ResponseCreateWalletTop> callCreateWalletTop);

        void successCreateWalletTop(ResponseCreateWalletTop response);

        void errorCreateWalletTop(ErrorModel error);

        void failCreateWalletTop();
    }

    interface ViewCreateWalletTop {

        void successCreateWalletTop(ResponseCreateWalletTop response);

        /**
         * Error and fail are separate, and only the error path brings an ErrorModel.
         */
        void errorCreateWalletTop(ErrorModel error);

        void failCreateWalletTop();
    }
}
