/*
 * Sends the keramat decharge list request and relays the outcome. sendRequestKeramatDeChargeList
 * gives the Retrofit call and this presenter to the RemoteConnect singleton. The three result
 * methods forward the response model, the ErrorModel, or a bare failure signal to the stored view
 * without inspecting them. The view must be set through initKeramatDeChargeList first, since the
 * field is null until then.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the keramat decharge list. It relays each result to the view most recently
 * given to initKeramatDeChargeList.
 */
public class PresenterKeramatDeChargeList implements IFKeramatDeChargeList.PresenterKeramatDeChargeList {

    /**
     * The only instance, created at class load; the private constructor stops any other from
     * existing.
     */
    private static final PresenterKeramatDeChargeList ourInstance = new PresenterKeramatDeChargeList();

    public static PresenterKeramatDeChargeList getInstance() {
        return ourInstance;
    }

    private PresenterKeramatDeChargeList() {
    }

    /**
     * Overwritten on each init call. If screen A calls init and sends, and screen B calls init
     * before the reply, the list result is delivered to B.
     */
    private IFKeramatDeChargeList.ViewKeramatDeChargeList viewKeramatDeChargeList;

    @Override
    public void initKeramatDeChargeList(IFKeramatDeChargeList.ViewKeramatDeChargeList viewKeramatDeChargeList) {
        this.viewKeramatDeChargeList = viewKeramatDeChargeList;
    }

    @Override
    public void sendRequestKeramatDeChargeList(Call<ResponseDeChargeKeramat> call) {
        RemoteConnect.getInstance().sendRequestKeramatDeChargeList(call,this);
    }

    @Override
    public void successKeramatDeChargeList(ResponseDeChargeKeramat responseDeChargeKeramat) {
        viewKeramatDeChargeList.successKeramatDeChargeList(responseDeChargeKeramat);
    }

    @Override
    public void errorKeramatDeChargeList(ErrorModel errorModel) {
        viewKeramatDeChargeList.errorKeramatDeChargeList(errorModel);
    }

    @Override
    public void failKeramatDeChargeList() {
        viewKeramatDeChargeList.failKeramatDeChargeList();
    }
}
