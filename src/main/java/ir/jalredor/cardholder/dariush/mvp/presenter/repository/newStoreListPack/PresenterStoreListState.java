/*
 * Connects the view for the state list to RemoteConnect. After initStoreListState stores the view,
 * sendRequestStoreListState passes the given Retrofit call and this presenter to RemoteConnect.
 * RemoteConnect answers through successStoreListState with a ResponseStoreListStates, through
 * errorStoreListState with an ErrorModel, or through failStoreListState. Each of these forwards
 * straight to the view without inspecting the data.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListState;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterStoreListState implements IFStoreListState.PresenterStoreListState {
    /**
     * Created when the class loads, so getInstance needs no locking and every caller shares this
     * object and its view field.
     */
    private static final PresenterStoreListState ourInstance = new PresenterStoreListState();
    private IFStoreListState.ViewStoreListState viewStoreListState;

    public static PresenterStoreListState getInstance() {
        return ourInstance;
    }

    private PresenterStoreListState() {
    }

    @Override
    public void initStoreListState(IFStoreListState.ViewStoreListState viewStoreListState) {
        this.viewStoreListState = viewStoreListState;
    }

    @Override
    public void sendRequestStoreListState(Call<ResponseStoreListStates> call) {
        RemoteConnect.getInstance().sendRequestStoreListState(call, this);
    }

    @Override
    public void successStoreListState(ResponseStoreListStates responseStoreListStates) {
        viewStoreListState.successStoreListState(responseStoreListStates);
    }

    @Override
    public void errorStoreListState(ErrorModel errorModel) {
        viewStoreListState.errorStoreListState(errorModel);
    }

    @Override
    public void failStoreListState() {
        viewStoreListState.failStoreListState();
    }
}
