/*
 * Presenter and view contracts for one request returning ResponseCreateWalletTara. The presenter
 * side has the same three outcome methods as the view, plus init and send methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseCreateWalletTara;

import retrofit2.Call;

public interface IFCreateWalletTara {

    interface PresenterCreateWalletTara {
        void initCreateWalletTara(ViewCreateWalletTara viewCreateWalletTara);

        /**
         * The Call is built by the caller, and since Retrofit runs a Call once, sending again
         * needs a clone.
         */
        void sendRequestCreateWalletTara(Call<ResponseCreateWalletTara> callCreateWalletTara);

        void successCreateWalletTara(ResponseCreateWalletTara response);

        void errorCreateWalletTara(ErrorModel error);

        void failCreateWalletTara();

    }

    interface ViewCreateWalletTara {

        void successCreateWalletTara(ResponseCreateWalletTara response);

        void errorCreateWalletTara(ErrorModel error);

        void failCreateWalletTara();
    }
}
