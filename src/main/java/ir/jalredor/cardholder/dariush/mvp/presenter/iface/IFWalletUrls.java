/*
 * Declares the presenter/view contract for fetching wallet URLs. The presenter is bound to a view,
 * sends a Retrofit call built by the caller, and declares success, error and fail methods that
 * match the view's callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletUrls;

import retrofit2.Call;

public interface IFWalletUrls {

    interface PresenterWalletUrls {

       /**
        * Binds the view before a request is sent.
        */
       void initWalletUrls(IFWalletUrls.ViewWalletUrls viewWalletUrls);

       void  sendRequestWalletUrls(Call<ResponseWalletUrls> call);

       void  successWalletUrls(ResponseWalletUrls responseWalletUrls);

       void  errorWalletUrls(ErrorModel errorModel);

       void  failWalletUrls();
    }


    interface ViewWalletUrls {

        void successWalletUrls(ResponseWalletUrls responseWalletUrls);

        void errorWalletUrls(ErrorModel errorModel);

        void failWalletUrls();

    }

}
