/*
 * Presenter and view contracts for one call returning ResponseDeChargeTop, with matching success,
 * error and fail methods on both sides.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseDeChargeTop;

import retrofit2.Call;

public interface IFDeChargeTop {

    interface PresenterDeChargeTop {
        /**
         * Gives the presenter the view it is paired with. The three outcome methods below carry a
         * response, an ErrorModel, or nothing.
         */
        void initDeChargeTop(ViewDeChargeTop viewDeChargeTop);

        void sendRequestDeChargeTop(Call<ResponseDeChargeTop> callDeChargeTop);

        void successDeChargeTop(ResponseDeChargeTop response);

        void errorDeChargeTop(ErrorModel error);

        void failDeChargeTop();

    }

    interface ViewDeChargeTop {

        void successDeChargeTop(ResponseDeChargeTop response);

        void errorDeChargeTop(ErrorModel error);

        void failDeChargeTop();
    }
}
