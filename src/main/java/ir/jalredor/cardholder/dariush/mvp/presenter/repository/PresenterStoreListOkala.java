/*
 * Handles the same ResponseStoreList type as PresenterStoreList. However, it is a separate
 * singleton with its own view field, so a screen registered here and one registered there do not
 * displace each other. The order is initStoreList first, then sendRequestStoreList. Outcomes come
 * back through the three forwarding methods.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreListOkala;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the store list from the okala wallet. It uses the StoreList method names but
 * sends through RemoteConnect.sendRequestStoreListOkala.
 */
public class PresenterStoreListOkala implements IFStoreListOkala.PresenterStoreListOkala {

    /**
     * This instance is distinct from PresenterStoreList's. The only thing the two share is the
     * response type.
     */
    private static final PresenterStoreListOkala ourInstance = new PresenterStoreListOkala();

    public static PresenterStoreListOkala getInstance() {
        return ourInstance;
    }

    private PresenterStoreListOkala() {
    }

    /**
     * Null until initStoreList runs on this class. If a later call replaces it, pending outcomes
     * go to the newer view.
     */
    private IFStoreListOkala.ViewStoreListOkala viewStoreListOkala;

    @Override
    public void initStoreList(IFStoreListOkala.ViewStoreListOkala viewStoreListOkala) {
        this.viewStoreListOkala = viewStoreListOkala;
    }

    @Override
    public void sendRequestStoreList(Call<ResponseStoreList> call) {
        // This method is the only place where this class differs from PresenterStoreList.
        RemoteConnect.getInstance().sendRequestStoreListOkala(call,this);
    }

    @Override
    public void successStoreList(ResponseStoreList responseStoreList) {
        viewStoreListOkala.successStoreList(responseStoreList);
    }

    @Override
    public void errorStoreList(ErrorModel errorModel) {
        viewStoreListOkala.errorStoreList(errorModel);
    }

    @Override
    public void failStoreList() {
        viewStoreListOkala.failStoreList();
    }
}
