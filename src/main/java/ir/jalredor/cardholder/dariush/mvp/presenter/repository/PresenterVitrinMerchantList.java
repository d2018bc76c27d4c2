/*
 * Links a screen that requests a merchant list to RemoteConnect. The screen registers with
 * initVitrinMerchantList, then sends a Retrofit call through sendRequestVitrinMerchantList, which
 * passes the call and this presenter on. The success, error and fail outcomes are then forwarded
 * one-to-one to the registered view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterVitrinMerchantList implements IFVitrinMerchantList.PresenterVitrinMerchantList {

    /**
     * The only instance, because the constructor is private; it lives for the life of the process.
     */
    private static final PresenterVitrinMerchantList ourInstance = new PresenterVitrinMerchantList();

    public static PresenterVitrinMerchantList getInstance() {
        return ourInstance;
    }

    private PresenterVitrinMerchantList() {
    }

    /**
     * Must be set before a request is sent; otherwise forwarding an outcome dereferences null.
     */
    private IFVitrinMerchantList.ViewVitrinMerchantList viewVitrinMerchantList;

    @Override
    public void initVitrinMerchantList(IFVitrinMerchantList.ViewVitrinMerchantList viewVitrinMerchantList) {
        this.viewVitrinMerchantList = viewVitrinMerchantList;
    }

    @Override
    public void sendRequestVitrinMerchantList(Call<ResponseVitrinMerchantList> call) {
        // The network layer receives this presenter as the target for its result.
        RemoteConnect.getInstance().sendRequestVitrinMerchantList(call, this);
    }

    @Override
    public void successVitrinMerchantList(ResponseVitrinMerchantList responseVitrinMerchantList) {
        viewVitrinMerchantList.successVitrinMerchantList(responseVitrinMerchantList);
    }

    @Override
    public void errorVitrinMerchantList(ErrorModel errorModel) {
        viewVitrinMerchantList.errorVitrinMerchantList(errorModel);
    }

    @Override
    public void failVitrinMerchantList() {
        viewVitrinMerchantList.failVitrinMerchantList();
    }
}
