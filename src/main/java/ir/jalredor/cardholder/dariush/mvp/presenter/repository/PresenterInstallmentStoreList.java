/*
 * Relays a request for the installment store list between a view and RemoteConnect. One instance
 * exists, created at class load, and it keeps one view set by initInstallmentStoreList. Any result
 * forwarded before that registration hits a null view. sendRequestInstallmentStoreList passes the
 * Retrofit call and this presenter onward. Success forwards the response, error forwards an
 * ErrorModel, and fail forwards nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.ResponseInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterInstallmentStoreList implements IFInstallmentStoreList.PresenterInstallmentStoreList {
    private static final PresenterInstallmentStoreList ourInstance = new PresenterInstallmentStoreList();

    public static PresenterInstallmentStoreList getInstance() {
        return ourInstance;
    }
    /**
     * A new registration overwrites this field for every user of the shared instance.
     */
    private IFInstallmentStoreList.ViewInstallmentStoreList viewInstallmentStoreList;
    private PresenterInstallmentStoreList() {

    }


    @Override
    public void initInstallmentStoreList(IFInstallmentStoreList.ViewInstallmentStoreList viewInstallmentStoreList) {
       this.viewInstallmentStoreList=viewInstallmentStoreList;
    }

    @Override
    public void sendRequestInstallmentStoreList(Call<ResponseInstallmentStoreList> responseInstallmentStoreListCall) {
    // The presenter is passed along so that the outcome methods below can relay results to the
    // stored view.
    RemoteConnect.getInstance().sendRequestInstallmentStoreList(responseInstallmentStoreListCall,this);
    }

    @Override
    public void successInstallmentStoreList(ResponseInstallmentStoreList responseInstallmentStoreList) {
    viewInstallmentStoreList.successInstallmentStoreList(responseInstallmentStoreList);
    }

    @Override
    public void errorInstallmentStoreList(ErrorModel errorModel) {
    viewInstallmentStoreList.errorInstallmentStoreList(errorModel);
    }

    @Override
    public void failInstallmentStoreList() {
    viewInstallmentStoreList.failInstallmentStoreList();
    }
}
