/*
 * Declares a presenter that gets its view from init and a Retrofit Call for the confirmation
 * reply, plus a view that mirrors its three outcome methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseQrConfirmScan;

import retrofit2.Call;

/**
 * Contract for QR scan confirmation.
 */
public interface IFQrConfirm {

    interface PresenterQrConfirm {
        void initQrConfirm(ViewQrConfirm viewQrConfirm);

        /**
         * The Call is typed to ResponseQrConfirmScan, the type both success methods take.
         */
        void sendRequestQrConfirm(Call<ResponseQrConfirmScan> callQrConfirm);

        void successQrConfirm(ResponseQrConfirmScan response);

        void errorQrConfirm(ErrorModel error);

        void failQrConfirm();

    }

    interface ViewQrConfirm {

        void successQrConfirm(ResponseQrConfirmScan response);

        void errorQrConfirm(ErrorModel error);

        void failQrConfirm();
    }
}
