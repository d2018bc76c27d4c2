package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseOTPValidation;

import retrofit2.Call;

/**
 * Contract for OTP code validation. The view callbacks for success and error are named success and
 * error, while the presenter keeps the OTPValidation names.
 */
public interface IFOTPValidation {

    interface PresenterOTPValidation {
        void initOTPValidation(ViewOTPValidation viewOTPValidation);

        void sendRequestOTPValidation(Call<ResponseOTPValidation> callOTPValidation);

        void successOTPValidation(ResponseOTPValidation response);

        void errorOTPValidation(ErrorModel error);

        void failOTPValidation();

    }

    interface ViewOTPValidation {

        void success(ResponseOTPValidation response);

        void error(ErrorModel error);

        void failOTPValidation();
    }
}
