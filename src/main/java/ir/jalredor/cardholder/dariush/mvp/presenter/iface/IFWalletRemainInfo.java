/*
 * Declares the presenter/view contract for fetching wallet remain info. The presenter is bound to
 * a view with the init method and then sends a Retrofit call supplied by the caller. Its success,
 * error and fail methods mirror the three view callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;

import retrofit2.Call;

public interface IFWalletRemainInfo {

    interface PresenterWalletRemainInfo {

        /**
         * Binds the view before a request is sent.
         */
        void initWalletRemainInfo(IFWalletRemainInfo.ViewWalletRemainInfo viewWalletRemainInfo);

        void sendRequestWalletRemainInfo(Call<ResponseWalletRemainInfo> call);

        void successWalletRemainInfo(ResponseWalletRemainInfo responseWalletRemainInfo);

        void errorWalletRemainInfo(ErrorModel errorModel);

        void failWalletRemainInfo();
    }


    interface ViewWalletRemainInfo {

        void successWalletRemainInfo(ResponseWalletRemainInfo responseWalletRemainInfo);

        void errorWalletRemainInfo(ErrorModel errorModel);

        void failWalletRemainInfo();

    }


}
