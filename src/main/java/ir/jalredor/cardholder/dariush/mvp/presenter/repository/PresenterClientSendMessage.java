/*
 * Forwards a client-send-message Call to the shared RemoteConnect and passes each outcome to
 * whichever view last registered through initClientSendMessage. Success hands over the
 * ResponseClientSendMessage, error hands over an ErrorModel, and fail passes nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterClientSendMessage implements IFClientSendMessage.PresenterClientSendMessage {

    /**
     * Created eagerly when the class loads. Because the constructor is private, every caller of
     * getInstance shares this object and therefore its single view field.
     */
    private static final PresenterClientSendMessage ourInstance = new PresenterClientSendMessage();

    public static PresenterClientSendMessage getInstance() {
        return ourInstance;
    }

    private PresenterClientSendMessage() {
    }

    private IFClientSendMessage.ViewClientSendMessage viewClientSendMessage;
    @Override
    public void initClientSendMessage(IFClientSendMessage.ViewClientSendMessage viewClientSendMessage) {
        this.viewClientSendMessage=viewClientSendMessage;
    }

    @Override
    public void sendRequestClientSendMessage(Call<ResponseClientSendMessage> call) {
        // Passing this makes outcomes come back through the forwarding methods below rather than
        // going straight to the view.
        RemoteConnect.getInstance().sendRequestClientSendMessage(call,this);
    }

    @Override
    public void successClientSendMessage(ResponseClientSendMessage responseClientSendMessage) {
        viewClientSendMessage.successClientSendMessage(responseClientSendMessage);
    }

    @Override
    public void errorClientSendMessage(ErrorModel errorModel) {
        viewClientSendMessage.errorClientSendMessage(errorModel);
    }

    @Override
    public void failClientSendMessage() {
        viewClientSendMessage.failClientSendMessage();
    }
}
