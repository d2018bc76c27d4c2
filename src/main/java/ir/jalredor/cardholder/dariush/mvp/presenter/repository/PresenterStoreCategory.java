/*
 * Category requests follow a fixed order. initStoreCategory stores the view,
 * sendRequestStoreCategory hands the call and this presenter to RemoteConnect, and each of the
 * three outcome methods forwards to the stored view. The presenter keeps no response data of its
 * own. The only state it shares between callers is the single view reference.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the store category list. It relays each result to the view most recently
 * given to initStoreCategory.
 */
public class PresenterStoreCategory implements IFStoreCategory.PresenterStoreCategory {

    /**
     * Eager singleton: the private constructor prevents a second instance, so all category screens
     * go through this one object.
     */
    private static final PresenterStoreCategory ourInstance = new PresenterStoreCategory();

    public static PresenterStoreCategory getInstance() {
        return ourInstance;
    }

    private PresenterStoreCategory() {
    }

    /**
     * Null until initStoreCategory runs. Each outcome method calls it without a check, so an
     * outcome that comes in before registration throws a NullPointerException.
     */
    private IFStoreCategory.ViewStoreCategory viewStoreCategory;

    @Override
    public void initStoreCategory(IFStoreCategory.ViewStoreCategory viewStoreCategory) {
        this.viewStoreCategory = viewStoreCategory;
    }

    @Override
    public void sendRequestStoreCategory(Call<ResponseStoreCategory> call) {
        RemoteConnect.getInstance().sendRequestStoreCategory(call,this);
    }

    @Override
    public void successStoreCategory(ResponseStoreCategory responseStoreCategory) {
        // A null response is forwarded as it is. Checking the response is left to the view.
        viewStoreCategory.successStoreCategory(responseStoreCategory);
    }

    @Override
    public void errorStoreCategory(ErrorModel errorModel) {
        viewStoreCategory.errorStoreCategory(errorModel);
    }

    @Override
    public void failStoreCategory() {
        viewStoreCategory.failStoreCategory();
    }
}
