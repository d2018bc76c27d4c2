/*
 * Carries the top wallet balance between a view and its presenter. A view registers with
 * initTopBalance, a prebuilt Call goes out, and the success, error or fail callback on the
 * presenter matches a view method with the same signature.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopBalance;

import retrofit2.Call;

/**
 * Contract for the top wallet balance request.
 */
public interface IFTopBalance {

    interface PresenterTopBalance {
        void initTopBalance(ViewTopBalance viewTopBalance);

        void sendRequestTopBalance(Call<ResponseTopBalance> callTopBalance);

        void successTopBalance(ResponseTopBalance response);

        void errorTopBalance(ErrorModel error);

        void failTopBalance();

    }

    interface ViewTopBalance {

        void successTopBalance(ResponseTopBalance response);

        void errorTopBalance(ErrorModel error);

        void failTopBalance();
    }
}
