package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the store brand list. It relays each result to the view most recently given
 * to initStoreBrand.
 */
public class PresenterStoreBrand implements IFStoreBrand.PresenterStoreBrand {

    private static final PresenterStoreBrand ourInstance = new PresenterStoreBrand();

    public static PresenterStoreBrand getInstance() {
        return ourInstance;
    }

    private PresenterStoreBrand() {
    }

    /**
     * There is one slot for the whole app. If a second screen calls initStoreBrand while a request
     * is in flight, that screen receives the request's outcome.
     */
    private IFStoreBrand.ViewStoreBrand viewStoreBrand;

    @Override
    public void initStoreBrand(IFStoreBrand.ViewStoreBrand viewStoreBrand) {
        this.viewStoreBrand = viewStoreBrand;
    }

    @Override
    public void sendRequestStoreBrand(Call<ResponseStoreBrand> call) {
        RemoteConnect.getInstance().sendRequestStoreBrand(call,this);
    }

    @Override
    public void successStoreBrand(ResponseStoreBrand responseStoreBrand) {
        viewStoreBrand.successStoreBrand(responseStoreBrand);
    }

    /**
     * errorStoreBrand passes an ErrorModel on, but failStoreBrand has no argument, so the view
     * gets no detail on that path.
     */
    @Override
    public void errorStoreBrand(ErrorModel errorModel) {
        viewStoreBrand.errorStoreBrand(errorModel);
    }

    @Override
    public void failStoreBrand() {
        viewStoreBrand.failStoreBrand();
    }
}
