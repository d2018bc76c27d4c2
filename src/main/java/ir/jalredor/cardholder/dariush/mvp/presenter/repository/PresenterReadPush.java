/*
 * Marks a message as read and relays the server reply. sendRequestReadPush gives the Retrofit call
 * and this presenter to the RemoteConnect singleton. The success, error and fail methods pass
 * their argument unchanged to the stored view. initReadPush must be called first, because the
 * field starts null and is called through directly.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponseReadPush;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFReadPush;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for marking a message as read. It relays each result to the view most recently
 * given to initReadPush.
 */
public class PresenterReadPush implements IFReadPush.PresenterReadPush {

    /**
     * Created at class load; getInstance always returns this single object.
     */
    private static final PresenterReadPush ourInstance = new PresenterReadPush();

    public static PresenterReadPush getInstance() {
        return ourInstance;
    }

    private PresenterReadPush() {
    }

    /**
     * Overwritten on each init, so a later view receives the reply to an earlier request.
     */
    private IFReadPush.ViewReadPush viewReadPush;

    @Override
    public void initReadPush(IFReadPush.ViewReadPush viewReadPush) {
        this.viewReadPush = viewReadPush;
    }

    @Override
    public void sendRequestReadPush(Call<ResponseReadPush> call) {
        // The presenter, not the view, goes along with the call, so the view is picked at delivery
        // time.
        RemoteConnect.getInstance().sendRequestReadPush(call,this);
    }

    @Override
    public void successReadPush(ResponseReadPush responseReadPush) {
        viewReadPush.successReadPush(responseReadPush);
    }

    @Override
    public void errorReadPush(ErrorModel errorModel) {
        viewReadPush.errorReadPush(errorModel);
    }

    @Override
    public void failReadPush() {
        viewReadPush.failReadPush();
    }
}
