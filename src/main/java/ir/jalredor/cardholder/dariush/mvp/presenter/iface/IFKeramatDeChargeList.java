/*
 * Splits one request into a presenter, which receives the view through init and a Retrofit Call to
 * send, and a view that receives one of three outcomes.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseDeChargeKeramat;

import retrofit2.Call;

/**
 * Contract for the keramat decharge list request.
 */
public interface IFKeramatDeChargeList {

    interface PresenterKeramatDeChargeList {
        void initKeramatDeChargeList(ViewKeramatDeChargeList viewKeramatDeChargeList);

        void sendRequestKeramatDeChargeList(Call<ResponseDeChargeKeramat> callKeramatDeChargeList);

        /**
         * Receives the parsed ResponseDeChargeKeramat; the view's success method takes the same
         * type, so the reply can be passed on unchanged.
         */
        void successKeramatDeChargeList(ResponseDeChargeKeramat response);

        void errorKeramatDeChargeList(ErrorModel error);

        void failKeramatDeChargeList();

    }

    interface ViewKeramatDeChargeList {

        void successKeramatDeChargeList(ResponseDeChargeKeramat response);

        void errorKeramatDeChargeList(ErrorModel error);

        void failKeramatDeChargeList();
    }
}
