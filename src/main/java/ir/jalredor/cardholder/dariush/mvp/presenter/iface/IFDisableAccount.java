/*
 * Presenter and view contracts for a request answered by ResponseDisableAccount. The presenter
 * receives its view and a ready Call, and the view has a method for each outcome.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount.ResponseDisableAccount;

import retrofit2.Call;

public interface IFDisableAccount {

    interface PresenterDisableAccount {
        void initDisableAccount(ViewDisableAccount viewDisableAccount);

        void sendRequestDisableAccount(Call<ResponseDisableAccount> callDisableAccount);

        void successDisableAccount(ResponseDisableAccount response);

        void errorDisableAccount(ErrorModel error);

        void failDisableAccount();

    }

    interface ViewDisableAccount {

        void successDisableAccount(ResponseDisableAccount response);

        /**
         * Only this error path carries an ErrorModel; failDisableAccount has no parameter.
         */
        void errorDisableAccount(ErrorModel error);

        void failDisableAccount();
    }
}
