/*
 * Pairs a presenter that accepts a view and a Retrofit Call with a view whose three callbacks
 * mirror the presenter's success, error and fail signatures.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseIsRegisterTara;

import retrofit2.Call;

/**
 * Contract for the tara wallet registration check request.
 */
public interface IFIsRegisterTara {

    interface PresenterIsRegisterTara {
        void initIsRegisterTara(ViewIsRegisterTara viewIsRegisterTara);

        /**
         * The Call's type parameter makes ResponseIsRegisterTara the body type passed to both
         * success methods.
         */
        void sendRequestIsRegisterTara(Call<ResponseIsRegisterTara> callIsRegisterTara);

        void successIsRegisterTara(ResponseIsRegisterTara response);

        void errorIsRegisterTara(ErrorModel error);

        void failIsRegisterTara();

    }

    interface ViewIsRegisterTara {

        void successIsRegisterTara(ResponseIsRegisterTara response);

        void errorIsRegisterTara(ErrorModel error);

        void failIsRegisterTara();
    }
}
