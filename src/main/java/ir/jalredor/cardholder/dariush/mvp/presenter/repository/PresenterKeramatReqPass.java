/*
 * Requests the keramat wallet password and relays the reply. sendRequestKeramatReqPass gives the
 * Retrofit call and this presenter to the RemoteConnect singleton. The success, error and fail
 * methods forward their argument to whichever view is stored at that moment. initKeramatReqPass
 * sets that view and must come first, since the field starts null.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the keramat wallet password. It relays each result to the view most recently
 * given to initKeramatReqPass.
 */
public class PresenterKeramatReqPass implements IFKeramatReqPass.PresenterKeramatReqPass {

    /**
     * Created once when the class loads; with the private constructor, getInstance always returns
     * this object.
     */
    private static final PresenterKeramatReqPass ourInstance = new PresenterKeramatReqPass();

    public static PresenterKeramatReqPass getInstance() {
        return ourInstance;
    }

    private PresenterKeramatReqPass() {
    }

    private IFKeramatReqPass.ViewKeramatReqPass viewKeramatReqPass;

    @Override
    public void initKeramatReqPass(IFKeramatReqPass.ViewKeramatReqPass viewKeramatReqPass) {
        this.viewKeramatReqPass = viewKeramatReqPass;
    }

    @Override
    public void sendRequestKeramatReqPass(Call<ResponseKeramatReqPass> call) {
        // The view is not captured here; it is read only later, in the three forwarding methods.
        RemoteConnect.getInstance().sendRequestKeramatReqPass(call,this);
    }

    @Override
    public void successKeramatReqPass(ResponseKeramatReqPass responseKeramatReqPass) {
        // Passes the response object through as is, with no checks on its contents.
        viewKeramatReqPass.successKeramatReqPass(responseKeramatReqPass);
    }

    @Override
    public void errorKeramatReqPass(ErrorModel errorModel) {
        viewKeramatReqPass.errorKeramatReqPass(errorModel);
    }

    @Override
    public void failKeramatReqPass() {
        viewKeramatReqPass.failKeramatReqPass();
    }
}
