/*
 * Sends a DeChargeTop Call through RemoteConnect and hands its ResponseDeChargeTop, ErrorModel or
 * no-data failure to the one view registered with initDeChargeTop. Because a single eager instance
 * sits behind a private constructor, all screens share that view slot.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDeChargeTop implements IFDeChargeTop.PresenterDeChargeTop {

    private static final PresenterDeChargeTop ourInstance = new PresenterDeChargeTop();

    public static PresenterDeChargeTop getInstance() {
        return ourInstance;
    }

    private PresenterDeChargeTop() {
    }

    /**
     * This field is null until a view registers. The three forwarding methods read it when an
     * outcome is delivered, not when the request was sent.
     */
    private IFDeChargeTop.ViewDeChargeTop viewDeChargeTop;

    @Override
    public void initDeChargeTop(IFDeChargeTop.ViewDeChargeTop viewDeChargeTop) {
        this.viewDeChargeTop = viewDeChargeTop;
    }

    @Override
    public void sendRequestDeChargeTop(Call<ResponseDeChargeTop> call) {
        // This presenter keeps no reference to the Call after handing it over.
        RemoteConnect.getInstance().sendRequestDeChargeTop(call,this);
    }

    @Override
    public void successDeChargeTop(ResponseDeChargeTop responseDeChargeTop) {
        viewDeChargeTop.successDeChargeTop(responseDeChargeTop);
    }

    @Override
    public void errorDeChargeTop(ErrorModel errorModel) {
        viewDeChargeTop.errorDeChargeTop(errorModel);
    }

    @Override
    public void failDeChargeTop() {
        viewDeChargeTop.failDeChargeTop();
    }
}
