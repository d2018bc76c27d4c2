/*
 * Presenter and view contracts for one request yielding ResponseDebitInfo.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.debit.ResponseDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;

import retrofit2.Call;

public interface IFDebitInfo {

    interface PresenterDebitInfo {
        /**
         * Supplies the view. sendRequestDebitInfo takes a prepared Retrofit Call, and the outcome
         * is one of success with the body, error with an ErrorModel, or fail.
         */
        void initDebitInfo(ViewDebitInfo viewDebitInfo);

        void sendRequestDebitInfo(Call<ResponseDebitInfo> callDebitInfo);

        void successDebitInfo(ResponseDebitInfo response);

        void errorDebitInfo(ErrorModel error);

        void failDebitInfo();

    }

    interface ViewDebitInfo {

        void successDebitInfo(ResponseDebitInfo response);

        void errorDebitInfo(ErrorModel error);

        void failDebitInfo();
    }
}
