/*
 * Declares the presenter/view contract for a top charge request. The presenter is first bound to a
 * view, then given a prepared Retrofit call, and its success, error and fail outcomes match the
 * view's three callbacks one for one.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopCharge;

import retrofit2.Call;

public interface IFTopCharge {

    interface PresenterTopCharge {

        void initTopCharge(IFTopCharge.ViewTopCharge viewTopCharge);

        /**
         * The call arrives already built, so the caller chooses its endpoint and parameters and
         * the presenter only runs it.
         */
        void sendRequestTopCharge(Call<ResponseTopCharge> call);

        void successTopCharge(ResponseTopCharge responseTopCharge);

        void errorTopCharge(ErrorModel errorModel);

        void failTopCharge();
    }


    interface ViewTopCharge {
        void successTopCharge(ResponseTopCharge responseTopCharge);

        void errorTopCharge(ErrorModel errorModel);

        void failTopCharge();

    }

}
