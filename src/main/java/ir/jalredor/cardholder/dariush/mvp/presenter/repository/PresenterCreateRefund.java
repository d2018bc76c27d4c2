/*
 * Bridges a refund-creation screen and the shared RemoteConnect. The view registers through
 * initCreateRefund, sendRequestCreateRefund hands off the Call, and the success, error and fail
 * methods pass outcomes to that view unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterCreateRefund implements IFCreateRefund.PresenterCreateRefund {

    private static final PresenterCreateRefund ourInstance = new PresenterCreateRefund();

    public static PresenterCreateRefund getInstance() {
        return ourInstance;
    }

    private PresenterCreateRefund() {
    }

    /**
     * Holds one view at a time for the whole app, since only the single ourInstance exists. It
     * stays null until initCreateRefund runs.
     */
    private IFCreateRefund.ViewCreateRefund viewCreateRefund;

    @Override
    public void initCreateRefund(IFCreateRefund.ViewCreateRefund viewCreateRefund) {
        this.viewCreateRefund = viewCreateRefund;
    }

    @Override
    public void sendRequestCreateRefund(Call<ResponseCreateRefund> call) {
        RemoteConnect.getInstance().sendRequestCreateRefund(call,this);
    }

    @Override
    public void successCreateRefund(ResponseCreateRefund responseCreateRefund) {
        viewCreateRefund.successCreateRefund(responseCreateRefund);
    }

    @Override
    public void errorCreateRefund(ErrorModel errorModel) {
        viewCreateRefund.errorCreateRefund(errorModel);
    }

    /**
     * Takes no argument, so the view learns only that this path was taken.
     */
    @Override
    public void failCreateRefund() {
        viewCreateRefund.failCreateRefund();
    }
}
