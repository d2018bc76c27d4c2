/*
 * A screen calls initTopCharge, then sendRequestTopCharge with a prepared Retrofit call. That
 * method hands the call and this presenter to RemoteConnect. The success, error and fail methods
 * forward their argument unchanged to the view registered last. Calling them before registration
 * throws a NullPointerException.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the top wallet charge. It relays each result to the view most recently given
 * to initTopCharge.
 */
public class PresenterTopCharge implements IFTopCharge.PresenterTopCharge {

    /**
     * Built once, at class load. Every screen uses this one object and its single view slot.
     */
    private static final PresenterTopCharge ourInstance = new PresenterTopCharge();

    public static PresenterTopCharge getInstance() {
        return ourInstance;
    }

    private PresenterTopCharge() {
    }

    /**
     * A later initTopCharge call overwrites this field, and earlier requests then report to the
     * new view.
     */
    private IFTopCharge.ViewTopCharge viewTopCharge;

    @Override
    public void initTopCharge(IFTopCharge.ViewTopCharge viewTopCharge) {
        this.viewTopCharge = viewTopCharge;
    }

    @Override
    public void sendRequestTopCharge(Call<ResponseTopCharge> call) {
        RemoteConnect.getInstance().sendRequestTopCharge(call,this);
    }

    @Override
    public void successTopCharge(ResponseTopCharge responseTopCharge) {
        // The charge response is forwarded unchanged, including a null value.
        viewTopCharge.successTopCharge(responseTopCharge);
    }

    @Override
    public void errorTopCharge(ErrorModel errorModel) {
        viewTopCharge.errorTopCharge(errorModel);
    }

    @Override
    public void failTopCharge() {
        viewTopCharge.failTopCharge();
    }
}
