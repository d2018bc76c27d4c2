/*
 * Submits a phone number registration request and relays the reply. sendRequestPhoneNumber gives
 * the Retrofit call and this presenter to the RemoteConnect singleton. The success, error and fail
 * methods pass their argument unchanged to the stored view. The view comes from initPhoneNumber,
 * which must be called before a result method runs, since the field starts out null.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePhoneNumber;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPhoneNumber;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the phone number registration request. It relays each result to the view most recently given
 * to initPhoneNumber.
 */
public class PresenterPhoneNumber implements IFPhoneNumber.PresenterPhoneNumber {

    /**
     * Eager singleton; the private constructor makes this the only object, so all callers share
     * its view.
     */
    private static final PresenterPhoneNumber ourInstance = new PresenterPhoneNumber();

    public static PresenterPhoneNumber getInstance() {
        return ourInstance;
    }

    private PresenterPhoneNumber() {
    }

    /**
     * Each initPhoneNumber call overwrites this, so only the latest view is notified of a result.
     */
    private IFPhoneNumber.ViewPhoneNumber viewPhoneNumber;

    @Override
    public void initPhoneNumber(IFPhoneNumber.ViewPhoneNumber viewPhoneNumber) {
        this.viewPhoneNumber = viewPhoneNumber;
    }

    @Override
    public void sendRequestPhoneNumber(Call<ResponsePhoneNumber> call) {
        // Nothing about the view is passed here; it is read later, in the forwarding methods.
        RemoteConnect.getInstance().sendRequestPhoneNumber(call,this);
    }

    @Override
    public void successPhoneNumber(ResponsePhoneNumber responsePhoneNumber) {
        viewPhoneNumber.successPhoneNumber(responsePhoneNumber);
    }

    @Override
    public void errorPhoneNumber(ErrorModel errorModel) {
        viewPhoneNumber.errorPhoneNumber(errorModel);
    }

    @Override
    public void failPhoneNumber() {
        viewPhoneNumber.failPhoneNumber();
    }
}
