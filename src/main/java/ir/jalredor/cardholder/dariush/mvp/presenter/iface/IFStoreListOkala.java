package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;

import retrofit2.Call;

/**
 * Contract for the store list from the okala wallet. Its methods carry the StoreList names of
 * IFStoreList, with its own presenter and view types.
 */
public interface IFStoreListOkala {

    interface PresenterStoreListOkala {
        void initStoreList(ViewStoreListOkala viewStoreListOkala);

        void sendRequestStoreList(Call<ResponseStoreList> callStoreList);

        void successStoreList(ResponseStoreList response);

        void errorStoreList(ErrorModel error);

        void failStoreList();

    }

    interface ViewStoreListOkala {

        void successStoreList(ResponseStoreList response);

        void errorStoreList(ErrorModel error);

        void failStoreList();
    }
}
