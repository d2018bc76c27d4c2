/*
 * Store list requests go to RemoteConnect.sendRequestStoreList with this presenter as the second
 * argument. The outcome methods pass the response, the ErrorModel, or nothing at all on to the
 * view last given to initStoreList. Registration therefore has to come before the first outcome. A
 * single shared instance holds that one view.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the store list. It relays each result to the view most recently given to
 * initStoreList.
 */
public class PresenterStoreList implements IFStoreList.PresenterStoreList {

    /**
     * Created when the class loads and returned by getInstance. No other instance can exist
     * because the constructor is private.
     */
    private static final PresenterStoreList ourInstance = new PresenterStoreList();

    public static PresenterStoreList getInstance() {
        return ourInstance;
    }

    private PresenterStoreList() {
    }

    /**
     * Replacing this view while a request is in flight sends that request's outcome to the new
     * screen.
     */
    private IFStoreList.ViewStoreList viewStoreList;

    @Override
    public void initStoreList(IFStoreList.ViewStoreList viewStoreList) {
        this.viewStoreList = viewStoreList;
    }

    @Override
    public void sendRequestStoreList(Call<ResponseStoreList> call) {
        RemoteConnect.getInstance().sendRequestStoreList(call,this);
    }

    @Override
    public void successStoreList(ResponseStoreList responseStoreList) {
        viewStoreList.successStoreList(responseStoreList);
    }

    @Override
    public void errorStoreList(ErrorModel errorModel) {
        viewStoreList.errorStoreList(errorModel);
    }

    @Override
    public void failStoreList() {
        viewStoreList.failStoreList();
    }
}
