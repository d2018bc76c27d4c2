/*
 * Validates an OTP code through the RemoteConnect singleton and reports the result.
 * sendRequestOTPValidation hands over the Retrofit call and this presenter. The three result
 * methods forward to the stored view, keeping the response and ErrorModel objects intact.
 * initOTPValidation must run first, because the view field is null until it is set.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for OTP code validation. It relays each result to the view most recently given
 * to initOTPValidation, whose callbacks are success, error and failOTPValidation.
 */
public class PresenterOTPValidation implements IFOTPValidation.PresenterOTPValidation {

    /**
     * The single instance, made when the class loads; the private constructor prevents more.
     */
    private static final PresenterOTPValidation ourInstance = new PresenterOTPValidation();

    public static PresenterOTPValidation getInstance() {
        return ourInstance;
    }

    private PresenterOTPValidation() {
    }

    /**
     * One slot shared app-wide. A second initOTPValidation call drops the first view, which then
     * gets no further results.
     */
    private IFOTPValidation.ViewOTPValidation viewOTPValidation;

    @Override
    public void initOTPValidation(IFOTPValidation.ViewOTPValidation viewOTPValidation) {
        this.viewOTPValidation = viewOTPValidation;
    }

    @Override
    public void sendRequestOTPValidation(Call<ResponseOTPValidation> call) {
        // The presenter, not the view, travels with the call, so the view is chosen when the reply
        // is forwarded.
        RemoteConnect.getInstance().sendRequestOTPValidation(call,this);
    }

    @Override
    public void successOTPValidation(ResponseOTPValidation responseOTPValidation) {
        viewOTPValidation.success(responseOTPValidation);
    }

    @Override
    public void errorOTPValidation(ErrorModel errorModel) {
        viewOTPValidation.error(errorModel);
    }

    @Override
    public void failOTPValidation() {
        viewOTPValidation.failOTPValidation();
    }
}
