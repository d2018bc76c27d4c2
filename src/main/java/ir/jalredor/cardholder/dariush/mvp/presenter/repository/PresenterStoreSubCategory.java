/*
 * Sub category requests pass through this presenter. sendRequestStoreSubCategory gives the call
 * and this presenter to RemoteConnect. The success, error and fail outcomes are then forwarded to
 * whichever view initStoreSubCategory stored last. The presenter holds no data besides that view,
 * and it does not filter or reshape the responses it relays.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the store sub category list. It relays each result to the view most recently
 * given to initStoreSubCategory.
 */
public class PresenterStoreSubCategory implements IFStoreSubCategory.PresenterStoreSubCategory {

    /**
     * The one instance for the app is created eagerly. getInstance always returns this same
     * object.
     */
    private static final PresenterStoreSubCategory ourInstance = new PresenterStoreSubCategory();

    public static PresenterStoreSubCategory getInstance() {
        return ourInstance;
    }

    private PresenterStoreSubCategory() {
    }

    /**
     * This is shared mutable state. A second sub category screen that registers replaces the first
     * one, even if the first screen's request is still running.
     */
    private IFStoreSubCategory.ViewStoreSubCategory viewStoreSubCategory;

    @Override
    public void initStoreSubCategory(IFStoreSubCategory.ViewStoreSubCategory viewStoreSubCategory) {
        this.viewStoreSubCategory = viewStoreSubCategory;
    }

    @Override
    public void sendRequestStoreSubCategory(Call<ResponseStoreSubCategory> call) {
        RemoteConnect.getInstance().sendRequestStoreSubCategory(call,this);
    }

    @Override
    public void successStoreSubCategory(ResponseStoreSubCategory responseStoreSubCategory) {
        viewStoreSubCategory.successStoreSubCategory(responseStoreSubCategory);
    }

    @Override
    public void errorStoreSubCategory(ErrorModel errorModel) {
        // The ErrorModel goes to the view unchanged. failStoreSubCategory below carries no detail
        // at all.
        viewStoreSubCategory.errorStoreSubCategory(errorModel);
    }

    @Override
    public void failStoreSubCategory() {
        viewStoreSubCategory.failStoreSubCategory();
    }
}
