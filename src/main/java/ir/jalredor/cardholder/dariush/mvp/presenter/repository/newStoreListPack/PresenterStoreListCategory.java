/*
 * Passes the store-list category request from a view to RemoteConnect and sends the outcome back.
 * A view registers through initStoreListCategory, then sendRequestStoreListCategory gives
 * RemoteConnect the prepared Retrofit call with this presenter as the callback. The success, error
 * and fail methods forward their result unchanged to that view. The one shared instance keeps a
 * single view reference, so a later registration replaces the earlier view for every response
 * still to come.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterStoreListCategory implements IFStoreListCategory.PresenterStoreListCategory {
    private static final PresenterStoreListCategory ourInstance = new PresenterStoreListCategory();
    /**
     * Must be set before a request is sent, because all three callbacks use it with no null check.
     */
    private IFStoreListCategory.ViewStoreListCategory viewStoreListCategory;

    public static PresenterStoreListCategory getInstance() {
        return ourInstance;
    }

    private PresenterStoreListCategory() {
    }

    @Override
    public void initStoreListCategory(IFStoreListCategory.ViewStoreListCategory viewStoreListCategory) {
        this.viewStoreListCategory = viewStoreListCategory;
    }

    @Override
    public void sendRequestStoreListCategory(Call<ResponseStoreListCategory> call) {
        RemoteConnect.getInstance().sendRequestStoreListCategory(call, this);
    }

    @Override
    public void successStoreListCategory(ResponseStoreListCategory responseStoreListCategory) {
        viewStoreListCategory.successStoreListCategory(responseStoreListCategory);
    }

    @Override
    public void errorStoreListCategory(ErrorModel errorModel) {
        viewStoreListCategory.errorStoreListCategory(errorModel);
    }

    @Override
    public void failStoreListCategory() {
        viewStoreListCategory.failStoreListCategory();
    }
}
