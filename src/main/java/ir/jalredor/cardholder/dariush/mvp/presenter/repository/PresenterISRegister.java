/*
 * Routes an is-registered check from a view through RemoteConnect and returns the outcome to it.
 * The only instance keeps one view, supplied by initISRegister, which must run first. A later
 * registration replaces the earlier one. sendRequestISRegister passes the Retrofit call and this
 * presenter to the remote layer. The success, error and fail methods forward unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.isRegister.ResponseIsRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFISRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterISRegister implements IFISRegister.PresenterISRegister {

    private static final PresenterISRegister ourInstance = new PresenterISRegister();

    public static PresenterISRegister getInstance() {
        return ourInstance;
    }

    /**
     * Read by all three outcome methods, and nothing here checks it for null.
     */
    private IFISRegister.ViewISRegister viewISRegister;

    private PresenterISRegister() {

    }

    @Override
    public void initISRegister(IFISRegister.ViewISRegister viewISRegister) {
        this.viewISRegister = viewISRegister;
    }

    @Override
    public void sendRequestISRegister(Call<ResponseIsRegister> responseIsRegisterCall) {
        RemoteConnect.getInstance().sendRequestISRegister(responseIsRegisterCall,this);
    }

    @Override
    public void successISRegister(ResponseIsRegister responseIsRegister) {
        viewISRegister.successISRegister(responseIsRegister);
    }

    @Override
    public void errorISRegister(ErrorModel errorModel) {
        viewISRegister.errorISRegister(errorModel);
    }

    @Override
    public void failISRegister() {
        viewISRegister.failISRegister();
    }

}
