/*
 * Presenter and view contracts for one request. initDailyReqPass attaches the view and
 * sendRequestDailyReqPass takes a ready Retrofit Call. The result comes back as success, error
 * with an ErrorModel, or fail with no data, each with a matching view method.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface DailyReqPass {

    interface PresenterDailyReqPass {
        void initDailyReqPass(ViewDailyReqPass viewDailyReqPass);

        void sendRequestDailyReqPass(Call<ResponseDailyReqPass> callDailyReqPass);

        void successDailyReqPass(ResponseDailyReqPass response);

        void errorDailyReqPass(ErrorModel error);

        void failDailyReqPass();

    }

    interface ViewDailyReqPass {

        void successDailyReqPass(ResponseDailyReqPass response);

        void errorDailyReqPass(ErrorModel error);

        void failDailyReqPass();
    }
}
