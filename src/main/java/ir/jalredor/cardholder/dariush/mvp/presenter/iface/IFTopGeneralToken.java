/*
 * Declares the presenter/view contract for obtaining a general top token. A presenter is bound to
 * its view through the init method, accepts a ready Retrofit call, and exposes three outcome
 * methods that match, name for name, the callbacks the view must implement.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopGeneralToken;

import retrofit2.Call;

public interface IFTopGeneralToken {

    interface PresenterTopGeneralToken {

        void initTopGeneralToken(IFTopGeneralToken.ViewTopGeneralToken viewTopGeneralToken);

        /**
         * The request is passed in as a Retrofit Call, so the presenter does not build it.
         */
        void sendRequestTopGeneralToken(Call<ResponseTopGeneralToken> call);

        void successTopGeneralToken(ResponseTopGeneralToken responseTopGeneralToken);

        void errorTopGeneralToken(ErrorModel errorModel);

        void failTopGeneralToken();
    }

    interface ViewTopGeneralToken {
        void successTopGeneralToken(ResponseTopGeneralToken responseTopGeneralToken);

        void errorTopGeneralToken(ErrorModel errorModel);

        void failTopGeneralToken();

    }

}
