/*
 * Loyalty store list requests are relayed to RemoteConnect.sendRequestStoreListLoyality, with this
 * presenter as the second argument. The success, error and fail methods forward to the registered
 * view without touching the data. The view has to be registered with initStoreListLoyality before
 * any of them is called.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the loyalty store list. It relays each result to the view most recently
 * given to initStoreListLoyality.
 */
public class PresenterStoreListLoyality implements IFStoreListLoyality.PresenterStoreListLoyality {

    /**
     * The single instance is shared by every caller. Because of that, the view field below is
     * global state rather than per-screen state.
     */
    private static final PresenterStoreListLoyality ourInstance = new PresenterStoreListLoyality();

    public static PresenterStoreListLoyality getInstance() {
        return ourInstance;
    }

    private PresenterStoreListLoyality() {
    }

    /**
     * Null before initStoreListLoyality runs. Any outcome reaching it in that state throws a
     * NullPointerException, because no method here checks for null.
     */
    private IFStoreListLoyality.ViewStoreListLoyality viewStoreListLoyality;

    @Override
    public void initStoreListLoyality(IFStoreListLoyality.ViewStoreListLoyality viewStoreListLoyality) {
        this.viewStoreListLoyality = viewStoreListLoyality;
    }

    @Override
    public void sendRequestStoreListLoyality(Call<ResponseStoreListLoyality> call) {
        RemoteConnect.getInstance().sendRequestStoreListLoyality(call,this);
    }

    @Override
    public void successStoreListLoyality(ResponseStoreListLoyality responseStoreListLoyality) {
        // The response object is handed on unchanged, and a null value is passed through as well.
        viewStoreListLoyality.successStoreListLoyality(responseStoreListLoyality);
    }

    @Override
    public void errorStoreListLoyality(ErrorModel errorModel) {
        viewStoreListLoyality.errorStoreListLoyality(errorModel);
    }

    @Override
    public void failStoreListLoyality() {
        viewStoreListLoyality.failStoreListLoyality();
    }
}
