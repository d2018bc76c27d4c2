/*
 * Routes a dynamic-PIN request from a view to RemoteConnect and passes its outcome back. The only
 * instance stores one view, set through initDynamicPin. Each new registration overwrites the
 * previous one, so only the most recently registered view hears the result. sendRequestDynamicPin
 * passes the call and this presenter onward. The success, error and fail methods each make one
 * call on the stored view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDynamciPin implements IFDynamicPin.PresenterDynamicPin {

    private static final PresenterDynamciPin ourInstance = new PresenterDynamciPin();

    public static PresenterDynamciPin getInstance() {
        return ourInstance;
    }

    /**
     * Must be set through initDynamicPin before a result is forwarded, or the forwarding call
     * fails on null.
     */
    private IFDynamicPin.ViewDynamicPin viewDynamicPin;

    private PresenterDynamciPin() {

    }

    @Override
    public void initDynamicPin(IFDynamicPin.ViewDynamicPin viewDynamicPin) {
        this.viewDynamicPin = viewDynamicPin;
    }

    @Override
    public void sendRequestDynamicPin(Call<ResponseDynamicPin> responseDynamicPinCall) {
        RemoteConnect.getInstance().sendRequestDynamicPin(responseDynamicPinCall,this);
    }

    @Override
    public void successDynamicPin(ResponseDynamicPin responseDynamicPin) {
        viewDynamicPin.successDynamicPin(responseDynamicPin);
    }

    @Override
    public void errorDynamicPin(ErrorModel errorModel) {
        viewDynamicPin.errorDynamicPin(errorModel);
    }

    @Override
    public void failDynamicPin() {
        viewDynamicPin.failDynamicPin();
    }
}
