/*
 * Splits one request into a presenter side, which receives the view and a ready Retrofit Call, and
 * a view side with three outcome methods whose names match the presenter's.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFCreateWalletDaily {

    interface PresenterCreateWalletDaily {
        void initCreateWalletDaily(ViewCreateWalletDaily viewCreateWalletDaily);

        /**
         * The Call is typed to ResponseCreateWalletDaily, so a successful body is of that type.
         */
        void sendRequestCreateWalletDaily(Call<ResponseCreateWalletDaily> callCreateWalletDaily);

        void successCreateWalletDaily(ResponseCreateWalletDaily response);

        void errorCreateWalletDaily(ErrorModel error);

        void failCreateWalletDaily();

    }

    interface ViewCreateWalletDaily {

        void successCreateWalletDaily(ResponseCreateWalletDaily response);

        void errorCreateWalletDaily(ErrorModel error);

        void failCreateWalletDaily();
    }
}
