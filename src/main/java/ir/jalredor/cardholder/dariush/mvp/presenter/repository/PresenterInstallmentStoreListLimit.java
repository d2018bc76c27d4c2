/*
 * Sends a request for the installment store limit through RemoteConnect and relays the outcome to
 * one registered view. The interface is named IFInstallmentStoreListLimitLimit, and the response
 * type is ResponseInstallmentStoreLimit, without "List". The single instance stores the view from
 * initInstallmentStoreListLimit, which must come before any result.
 * sendRequestInstallmentStoreListLimit passes the call and this presenter on. The three outcome
 * methods forward unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit.ResponseInstallmentStoreLimit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentStoreListLimitLimit;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterInstallmentStoreListLimit implements IFInstallmentStoreListLimitLimit.PresenterInstallmentStoreListLimit {
    private static final PresenterInstallmentStoreListLimit ourInstance = new PresenterInstallmentStoreListLimit();

    public static PresenterInstallmentStoreListLimit getInstance() {
        return ourInstance;
    }

    /**
     * Null until registration, and replaced on each later registration, since all callers share
     * this instance.
     */
    private IFInstallmentStoreListLimitLimit.ViewInstallmentStoreListLimit viewInstallmentStoreListLimit;

    private PresenterInstallmentStoreListLimit() {

    }


    @Override
    public void initInstallmentStoreListLimit(IFInstallmentStoreListLimitLimit.ViewInstallmentStoreListLimit viewInstallmentStoreListLimit) {
        this.viewInstallmentStoreListLimit = viewInstallmentStoreListLimit;
    }

    @Override
    public void sendRequestInstallmentStoreListLimit(Call<ResponseInstallmentStoreLimit> responseInstallmentStoreLimitCall) {
        // The prepared call is forwarded as is, together with this presenter.
        RemoteConnect.getInstance().sendRequestInstallmentStoreListLimit(responseInstallmentStoreLimitCall, this);
    }

    @Override
    public void successInstallmentStoreListLimit(ResponseInstallmentStoreLimit responseInstallmentStoreLimit) {
        // Passes the response object through unchanged, so any reading or checking of it happens
        // in the view.
        viewInstallmentStoreListLimit.successInstallmentStoreListLimit(responseInstallmentStoreLimit);
    }

    @Override
    public void errorInstallmentStoreListLimit(ErrorModel errorModel) {
        viewInstallmentStoreListLimit.errorInstallmentStoreListLimit(errorModel);
    }

    @Override
    public void failInstallmentStoreListLimit() {
        viewInstallmentStoreListLimit.failInstallmentStoreListLimit();
    }
}
