/*
 * The presenter side takes a view and a Retrofit Call for ResponseGetRefundableTransaction. The
 * view side has the same three outcome methods, so a presenter callback can pass each result on
 * unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseGetRefundableTransaction;

import retrofit2.Call;

/**
 * Contract for the refundable transaction list request.
 */
public interface IFGetRefundableTransaction {

    interface PresenterGetRefundableTransaction {
        void initGetRefundableTransaction(ViewGetRefundableTransaction viewGetRefundableTransaction);

        /**
         * The Call's type parameter matches what successGetRefundableTransaction takes, so the
         * parsed body fits it without conversion.
         */
        void sendRequestGetRefundableTransaction(Call<ResponseGetRefundableTransaction> callGetRefundableTransaction);

        void successGetRefundableTransaction(ResponseGetRefundableTransaction response);

        void errorGetRefundableTransaction(ErrorModel error);

        void failGetRefundableTransaction();

    }

    interface ViewGetRefundableTransaction {

        void successGetRefundableTransaction(ResponseGetRefundableTransaction response);

        void errorGetRefundableTransaction(ErrorModel error);

        void failGetRefundableTransaction();
    }
}
