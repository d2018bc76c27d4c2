/*
 * A presenter contract that accepts its view through init and a Retrofit Call typed to
 * ResponseKeramatTransactionList, and a view contract whose success, error and fail methods mirror
 * the presenter's.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatTransactionList;

import retrofit2.Call;

/**
 * Contract for the keramat transaction list request.
 */
public interface IFKeramatTransactionList {

    interface PresenterKeramatTransactionList {
        void initKeramatTransactionList(ViewKeramatTransactionList viewKeramatTransactionList);

        void sendRequestKeramatTransactionList(Call<ResponseKeramatTransactionList> callKeramatTransactionList);

        void successKeramatTransactionList(ResponseKeramatTransactionList response);

        void errorKeramatTransactionList(ErrorModel error);

        void failKeramatTransactionList();

    }

    /**
     * Each view callback matches a presenter method by name and parameter type, so each outcome
     * maps to one callback.
     */
    interface ViewKeramatTransactionList {

        void successKeramatTransactionList(ResponseKeramatTransactionList response);

        void errorKeramatTransactionList(ErrorModel error);

        void failKeramatTransactionList();
    }
}
