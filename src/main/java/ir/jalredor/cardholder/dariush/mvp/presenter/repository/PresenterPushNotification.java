/*
 * Fetches the message list and relays the reply. sendRequestPushNotification gives the Retrofit
 * call and this presenter to the RemoteConnect singleton. The three result methods forward the
 * response, an ErrorModel, or a bare failure signal to the stored view unchanged.
 * initPushNotification must run before any result method, as the view field starts out null and is
 * called through directly.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPushNotification;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the message list. It relays each result to the view most recently given to
 * initPushNotification.
 */
public class PresenterPushNotification implements IFPushNotification.PresenterPushNotification {

    /**
     * Eager single instance; with the private constructor, every getInstance call shares this
     * object and its view.
     */
    private static final PresenterPushNotification ourInstance = new PresenterPushNotification();

    public static PresenterPushNotification getInstance() {
        return ourInstance;
    }

    private PresenterPushNotification() {
    }

    /**
     * Each init call replaces this. If screen A inits and sends, then screen B inits before the
     * reply, B receives the list and A does not.
     */
    private IFPushNotification.ViewPushNotification viewPushNotification;

    @Override
    public void initPushNotification(IFPushNotification.ViewPushNotification viewPushNotification) {
        this.viewPushNotification = viewPushNotification;
    }

    @Override
    public void sendRequestPushNotification(Call<ResponsePushNotification> call) {
        // Passes the presenter, not the view, so the view is chosen at delivery time.
        RemoteConnect.getInstance().sendRequestPushNotification(call,this);
    }

    @Override
    public void successPushNotification(ResponsePushNotification responsePushNotification) {
        viewPushNotification.successPushNotification(responsePushNotification);
    }

    @Override
    public void errorPushNotification(ErrorModel errorModel) {
        viewPushNotification.errorPushNotification(errorModel);
    }

    @Override
    public void failPushNotification() {
        viewPushNotification.failPushNotification();
    }
}
