/*
 * Presenter and view contracts for one remote call; the presenter receives its view through
 * initBalance.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.ResponseBalance;

import retrofit2.Call;

public interface IFBalance {

    interface PresenterBalance {
        void initBalance(ViewBalance viewBalance);

        /**
         * Takes a Call built elsewhere; Retrofit runs a Call only once, so a retry needs a new or
         * cloned one.
         */
        void sendRequestBalance(Call<ResponseBalance> callBalance);

        void successBalance(ResponseBalance response);

        void errorBalance(ErrorModel error);

        void failBalance();

    }

    interface ViewBalance {

        void successBalance(ResponseBalance response);

        void errorBalance(ErrorModel error);

        void failBalance();
    }
}
