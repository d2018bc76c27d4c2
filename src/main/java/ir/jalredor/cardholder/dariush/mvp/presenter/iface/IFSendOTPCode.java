/*
 * A presenter receives its view through init and a Retrofit Call typed to ResponseSendOtpCode, and
 * a view mirrors its success, error and fail methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseSendOtpCode;

import retrofit2.Call;

/**
 * Contract for sending the OTP code.
 */
public interface IFSendOTPCode {

    interface PresenterSendOTPCod {
        void initSendOTPCod(ViewSendOTPCod viewSendOTPCod);

        void sendRequestSendOTPCod(Call<ResponseSendOtpCode> callSendOTPCod);

        void successSendOTPCod(ResponseSendOtpCode response);

        void errorSendOTPCod(ErrorModel error);

        void failSendOTPCod();

    }

    /**
     * Three callbacks, one per outcome, each with the same parameters as the matching presenter
     * method.
     */
    interface ViewSendOTPCod {

        void successSendOTPCod(ResponseSendOtpCode response);

        void errorSendOTPCod(ErrorModel error);

        void failSendOTPCod();
    }
}
