/*
 * Relays the city store-list request: sendRequestStoreListCity hands the Retrofit call to
 * RemoteConnect with this presenter as the callback. Each outcome method passes its argument to
 * the same-named method of the registered view. The success path carries a ResponseStoreListCity,
 * the error path an ErrorModel and the fail path nothing. Because the instance is a shared
 * singleton, only the most recently registered view receives results.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterStoreListCity implements IFStoreListCity.PresenterStoreListCity {
    private static final PresenterStoreListCity ourInstance = new PresenterStoreListCity();
    /**
     * Holds one view at a time and stays null until initStoreListCity is called.
     */
    private IFStoreListCity.ViewStoreListCity viewStoreListCity;

    public static PresenterStoreListCity getInstance() {
        return ourInstance;
    }

    private PresenterStoreListCity() {
    }

    @Override
    public void initStoreListCity(IFStoreListCity.ViewStoreListCity viewStoreListCity) {
        this.viewStoreListCity = viewStoreListCity;
    }

    @Override
    public void sendRequestStoreListCity(Call<ResponseStoreListCity> call) {
        RemoteConnect.getInstance().sendRequestStoreListCity(call, this);
    }

    @Override
    public void successStoreListCity(ResponseStoreListCity responseStoreListCity) {
        viewStoreListCity.successStoreListCity(responseStoreListCity);
    }

    @Override
    public void errorStoreListCity(ErrorModel errorModel) {
        viewStoreListCity.errorStoreListCity(errorModel);
    }

    @Override
    public void failStoreListCity() {
        viewStoreListCity.failStoreListCity();
    }
}
