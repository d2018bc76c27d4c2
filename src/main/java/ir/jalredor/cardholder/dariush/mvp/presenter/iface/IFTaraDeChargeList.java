/*
 * Declares a presenter that takes its view through init and a Retrofit Call, plus a view whose
 * success, error and fail callbacks mirror the presenter's.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;

import retrofit2.Call;

/**
 * Contract for the decharge list. The tara, top and daily money back screens all use it.
 */
public interface IFTaraDeChargeList {

    interface PresenterTaraDeChargeList {
        void initTaraDeChargeList(ViewTaraDeChargeList viewTaraDeChargeList);

        void sendRequestTaraDeChargeList(Call<ResponseTaraDeChargeList> callTaraDeChargeList);

        /**
         * Receives the parsed ResponseTaraDeChargeList, the same type the view's success callback
         * takes.
         */
        void successTaraDeChargeList(ResponseTaraDeChargeList response);

        void errorTaraDeChargeList(ErrorModel error);

        void failTaraDeChargeList();

    }

    interface ViewTaraDeChargeList {

        void successTaraDeChargeList(ResponseTaraDeChargeList response);

        void errorTaraDeChargeList(ErrorModel error);

        void failTaraDeChargeList();
    }
}
