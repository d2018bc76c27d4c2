/*
 * Passes an installment-information request to the remote layer and its outcome back to one view.
 * The eager singleton stores the view that initInstallmentInfo provides. That registration must
 * happen before any result is relayed, and it is shared by everything that calls getInstance.
 * sendRequestInstallmentInfo hands the call and this presenter to RemoteConnect. The success,
 * error and fail methods forward their argument without change.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.ResponseInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterInstallmentInfo implements IFInstallmentInfo.PresenterInstallmentInfo {
    private static final PresenterInstallmentInfo ourInstance = new PresenterInstallmentInfo();

    public static PresenterInstallmentInfo getInstance() {
        return ourInstance;
    }
    /**
     * Holds only the most recently registered view.
     */
    private IFInstallmentInfo.ViewInstallmentInfo viewInstallmentInfo;
    private PresenterInstallmentInfo() {

    }


    @Override
    public void initInstallmentInfo(IFInstallmentInfo.ViewInstallmentInfo viewInstallmentInfo) {
        this.viewInstallmentInfo=viewInstallmentInfo;
    }

    @Override
    public void sendRequestInstallmentInfo(Call<ResponseInstallmentInfo> responseInstallmentInfoCall) {
        // The call arrives fully built and is passed on as is.
        RemoteConnect.getInstance().sendRequestInstallmentInfo(responseInstallmentInfoCall,this);
    }

    @Override
    public void successInstallmentInfo(ResponseInstallmentInfo responseInstallmentInfo) {
        viewInstallmentInfo.successInstallmentInfo(responseInstallmentInfo);
    }

    @Override
    public void errorInstallmentInfo(ErrorModel errorModel) {
        viewInstallmentInfo.errorInstallmentInfo(errorModel);
    }

    @Override
    public void failInstallmentInfo() {
        viewInstallmentInfo.failInstallmentInfo();
    }
}
