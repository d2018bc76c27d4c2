/*
 * Declares the two sides of one request: a presenter that receives its view, takes a prepared
 * Retrofit Call and reports back, and a view that receives one of three outcomes.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseClientSendMessage;

import retrofit2.Call;

public interface IFClientSendMessage {
    interface PresenterClientSendMessage {
        void initClientSendMessage(ViewClientSendMessage viewClientSendMessage);

        void sendRequestClientSendMessage(Call<ResponseClientSendMessage> callClientSendMessage);

        void successClientSendMessage(ResponseClientSendMessage response);

        void errorClientSendMessage(ErrorModel error);

        void failClientSendMessage();

    }

    interface ViewClientSendMessage {

        void successClientSendMessage(ResponseClientSendMessage response);

        /**
         * Used when an ErrorModel is available, whereas failClientSendMessage carries no data at
         * all.
         */
        void errorClientSendMessage(ErrorModel error);

        void failClientSendMessage();
    }
}
