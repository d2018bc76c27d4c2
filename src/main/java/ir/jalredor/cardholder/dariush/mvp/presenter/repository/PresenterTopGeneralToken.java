/*
 * Passes one remote request and its outcome between a screen and the network layer. A screen
 * registers through initTopGeneralToken and then hands a prepared Retrofit call to
 * sendRequestTopGeneralToken, which gives the call and this presenter to RemoteConnect. The
 * success, error and fail methods forward the result to whichever screen registered last.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterTopGeneralToken implements IFTopGeneralToken.PresenterTopGeneralToken {

    /**
     * Single shared instance, created when the class loads; the private constructor keeps it the
     * only one.
     */
    private static final PresenterTopGeneralToken ourInstance = new PresenterTopGeneralToken();

    public static PresenterTopGeneralToken getInstance() {
        return ourInstance;
    }

    private PresenterTopGeneralToken() {
    }

    /**
     * Stays null until initTopGeneralToken runs, so registration must come before any outcome
     * method is called.
     */
    private IFTopGeneralToken.ViewTopGeneralToken viewTopGeneralToken;

    @Override
    public void initTopGeneralToken(IFTopGeneralToken.ViewTopGeneralToken viewTopGeneralToken) {
        this.viewTopGeneralToken = viewTopGeneralToken;
    }

    @Override
    public void sendRequestTopGeneralToken(Call<ResponseTopGeneralToken> call) {
        RemoteConnect.getInstance().sendRequestTopGeneralToken(call, this);
    }

    @Override
    public void successTopGeneralToken(ResponseTopGeneralToken responseTopGeneralToken) {
        viewTopGeneralToken.successTopGeneralToken(responseTopGeneralToken);
    }

    @Override
    public void errorTopGeneralToken(ErrorModel errorModel) {
        viewTopGeneralToken.errorTopGeneralToken(errorModel);
    }

    @Override
    public void failTopGeneralToken() {
        viewTopGeneralToken.failTopGeneralToken();
    }
}
