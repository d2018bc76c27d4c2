/*
 * Requests debit information through RemoteConnect and relays the ResponseDebitInfo, ErrorModel or
 * bare failure to the view stored by initDebitInfo. The class keeps one eager instance, so every
 * screen using it shares that stored view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.debit.ResponseDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterDebitInfo implements IFDebitInfo.PresenterDebitInfo {

    private static final PresenterDebitInfo ourInstance = new PresenterDebitInfo();

    public static PresenterDebitInfo getInstance() {
        return ourInstance;
    }

    private PresenterDebitInfo() {
    }

    /**
     * This must be set before outcomes arrive, because the forwarding methods call it without a
     * null check.
     */
    private IFDebitInfo.ViewDebitInfo viewDebitInfo;

    @Override
    public void initDebitInfo(IFDebitInfo.ViewDebitInfo viewDebitInfo) {
        this.viewDebitInfo = viewDebitInfo;
    }

    @Override
    public void sendRequestDebitInfo(Call<ResponseDebitInfo> call) {
        RemoteConnect.getInstance().sendRequestDebitInfo(call,this);
    }

    @Override
    public void successDebitInfo(ResponseDebitInfo responseDebitInfo) {
        // The response object itself goes to the view, with no transformation in this layer.
        viewDebitInfo.successDebitInfo(responseDebitInfo);
    }

    @Override
    public void errorDebitInfo(ErrorModel errorModel) {
        viewDebitInfo.errorDebitInfo(errorModel);
    }

    @Override
    public void failDebitInfo() {
        viewDebitInfo.failDebitInfo();
    }
}
