/*
 * Declares a presenter that gets its view from init and a Retrofit Call whose reply type is
 * ResponseSuggest, plus a view with matching outcome callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.ResponseSuggest;

import retrofit2.Call;

/**
 * Contract for sending an opinion.
 */
public interface IFSendOpinion {

    interface PresenterSendOpinion {
        void initSendOpinion(ViewSendOpinion viewSendOpinion);

        void sendRequestSendOpinion(Call<ResponseSuggest> callSendOpinion);

        void successSendOpinion(ResponseSuggest response);

        /**
         * Errors come as an ErrorModel, separate from the ResponseSuggest body.
         */
        void errorSendOpinion(ErrorModel error);

        void failSendOpinion();

    }

    interface ViewSendOpinion {

        void successSendOpinion(ResponseSuggest response);

        void errorSendOpinion(ErrorModel error);

        void failSendOpinion();
    }
}
