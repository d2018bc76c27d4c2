/*
 * A screen registers with initTaraDeChargeList and then sends a call through
 * sendRequestTaraDeChargeList. That method gives the call and this presenter to RemoteConnect.
 * Outcomes arrive on successTaraDeChargeList, errorTaraDeChargeList or failTaraDeChargeList, and
 * each is forwarded to the stored view. No list data is kept here, so a view that needs the list
 * again must send a new request.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the decharge list of the tara, top and daily wallets. Only the view most
 * recently given to initTaraDeChargeList receives the result.
 */
public class PresenterTaraDeChargeList implements IFTaraDeChargeList.PresenterTaraDeChargeList {

    /**
     * Eager singleton. Since there is one object, every screen that uses the decharge list shares
     * one view slot.
     */
    private static final PresenterTaraDeChargeList ourInstance = new PresenterTaraDeChargeList();

    public static PresenterTaraDeChargeList getInstance() {
        return ourInstance;
    }

    private PresenterTaraDeChargeList() {
    }

    /**
     * Null until the first initTaraDeChargeList call. Any outcome that arrives before then throws
     * a NullPointerException.
     */
    private IFTaraDeChargeList.ViewTaraDeChargeList viewTaraDeChargeList;

    @Override
    public void initTaraDeChargeList(IFTaraDeChargeList.ViewTaraDeChargeList viewTaraDeChargeList) {
        this.viewTaraDeChargeList = viewTaraDeChargeList;
    }

    @Override
    public void sendRequestTaraDeChargeList(Call<ResponseTaraDeChargeList> call) {
        RemoteConnect.getInstance().sendRequestTaraDeChargeList(call,this);
    }

    @Override
    public void successTaraDeChargeList(ResponseTaraDeChargeList responseTaraDeChargeList) {
        // The whole list response is forwarded as one object. Nothing here pages through it or
        // filters it.
        viewTaraDeChargeList.successTaraDeChargeList(responseTaraDeChargeList);
    }

    @Override
    public void errorTaraDeChargeList(ErrorModel errorModel) {
        viewTaraDeChargeList.errorTaraDeChargeList(errorModel);
    }

    @Override
    public void failTaraDeChargeList() {
        viewTaraDeChargeList.failTaraDeChargeList();
    }
}
