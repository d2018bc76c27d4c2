/*
 * A presenter contract that takes its view through init and a Retrofit Call, and a view contract
 * with success, error and fail callbacks matching the presenter's.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponseReadPush;

import retrofit2.Call;

/**
 * Contract for marking a message as read.
 */
public interface IFReadPush {

    interface PresenterReadPush {
        void initReadPush(ViewReadPush viewReadPush);

        void sendRequestReadPush(Call<ResponseReadPush> callReadPush);

        void successReadPush(ResponseReadPush response);

        /**
         * Errors arrive as an ErrorModel rather than a ResponseReadPush, so the two paths stay
         * separate.
         */
        void errorReadPush(ErrorModel error);

        void failReadPush();

    }

    interface ViewReadPush {

        void successReadPush(ResponseReadPush response);

        void errorReadPush(ErrorModel error);

        void failReadPush();
    }
}
