/*
 * Splits one request into presenter and view contracts. The method names here carry a Get prefix,
 * as in initGetDailyWalletToken, so implementers must match them exactly.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFDailyWalletToken {

    interface PresenterDailyWalletToken {
        void initGetDailyWalletToken(ViewDailyWalletToken viewDailyWalletToken);

        /**
         * Takes a ready Retrofit Call; a Call executes once, so repeating the request needs a new
         * or cloned Call.
         */
        void sendRequestGetDailyWalletToken(Call<ResponseDailyWalletToken> callDailyWalletToken);

        void successGetDailyWalletToken(ResponseDailyWalletToken response);

        void errorGetDailyWalletToken(ErrorModel error);

        void failGetDailyWalletToken();

    }

    interface ViewDailyWalletToken {

        void successGetDailyWalletToken(ResponseDailyWalletToken response);

        void errorGetDailyWalletToken(ErrorModel error);

        void failGetDailyWalletToken();
    }
}
