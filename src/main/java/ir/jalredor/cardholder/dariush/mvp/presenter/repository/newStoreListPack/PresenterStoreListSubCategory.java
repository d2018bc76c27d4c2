/*
 * Carries the sub-category store-list request out and its result back.
 * sendRequestStoreListSubCategory gives RemoteConnect the caller's Retrofit call, with this
 * presenter as the listener. The success, error and fail callbacks each hand their argument on to
 * the view stored by initStoreListSubCategory. No result is filtered, cached or transformed here,
 * and callers must register the view first and only then send the request.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterStoreListSubCategory implements IFStoreListSubCategory.PresenterStoreListSubCategory {
    private static final PresenterStoreListSubCategory ourInstance = new PresenterStoreListSubCategory();
    /**
     * Overwritten by each initStoreListSubCategory call, so two screens sharing the singleton
     * cannot both receive results.
     */
    private IFStoreListSubCategory.ViewStoreListSubCategory viewStoreListSubCategory;

    public static PresenterStoreListSubCategory getInstance() {
        return ourInstance;
    }

    private PresenterStoreListSubCategory() {
    }

    @Override
    public void initStoreListSubCategory(IFStoreListSubCategory.ViewStoreListSubCategory viewStoreListSubCategory) {
        this.viewStoreListSubCategory = viewStoreListSubCategory;
    }

    @Override
    public void sendRequestStoreListSubCategory(Call<ResponseStoreListSubCategory> call) {
        RemoteConnect.getInstance().sendRequestStoreListSubCategory(call, this);
    }

    @Override
    public void successStoreListSubCategory(ResponseStoreListSubCategory responseStoreListSubCategory) {
        viewStoreListSubCategory.successStoreListSubCategory(responseStoreListSubCategory);
    }

    @Override
    public void errorStoreListSubCategory(ErrorModel errorModel) {
        viewStoreListSubCategory.errorStoreListSubCategory(errorModel);
    }

    @Override
    public void failStoreListSubCategory() {
        viewStoreListSubCategory.failStoreListSubCategory();
    }
}
