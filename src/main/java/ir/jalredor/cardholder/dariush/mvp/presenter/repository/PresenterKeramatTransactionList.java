/*
 * Loads the keramat transaction list via the RemoteConnect singleton and passes the outcome to a
 * view. sendRequestKeramatTransactionList hands over the Retrofit call and this presenter. The
 * three result methods forward the list response, an ErrorModel, or a bare failure call to the
 * stored view without changing anything. initKeramatTransactionList must run before any result
 * arrives, since the view field is null until then.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatTransactionList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatTransactionList;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the keramat transaction list. It relays each result to the view most
 * recently given to initKeramatTransactionList.
 */
public class PresenterKeramatTransactionList implements IFKeramatTransactionList.PresenterKeramatTransactionList {

    /**
     * Eager single instance; the private constructor below means no second presenter, and so no
     * second view slot, can exist.
     */
    private static final PresenterKeramatTransactionList ourInstance = new PresenterKeramatTransactionList();

    public static PresenterKeramatTransactionList getInstance() {
        return ourInstance;
    }

    private PresenterKeramatTransactionList() {
    }

    /**
     * Replaced on every init. If two screens call init one after the other and the first one
     * sends, the second screen receives the transaction list.
     */
    private IFKeramatTransactionList.ViewKeramatTransactionList viewKeramatTransactionList;

    @Override
    public void initKeramatTransactionList(IFKeramatTransactionList.ViewKeramatTransactionList viewKeramatTransactionList) {
        this.viewKeramatTransactionList = viewKeramatTransactionList;
    }

    @Override
    public void sendRequestKeramatTransactionList(Call<ResponseKeramatTransactionList> call) {
        // Passes the presenter itself rather than the view, so routing is decided when a result
        // method runs, not at send time.
        RemoteConnect.getInstance().sendRequestKeramatTransactionList(call,this);
    }

    @Override
    public void successKeramatTransactionList(ResponseKeramatTransactionList responseKeramatTransactionList) {
        viewKeramatTransactionList.successKeramatTransactionList(responseKeramatTransactionList);
    }

    @Override
    public void errorKeramatTransactionList(ErrorModel errorModel) {
        viewKeramatTransactionList.errorKeramatTransactionList(errorModel);
    }

    @Override
    public void failKeramatTransactionList() {
        viewKeramatTransactionList.failKeramatTransactionList();
    }
}
