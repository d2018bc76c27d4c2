/*
 * Pairs a presenter with a view. The presenter is handed its view by initFaq and a Retrofit Call
 * by sendRequestFaq, and both sides share three outcomes: success with a FaqResponse, error with
 * an ErrorModel and fail with nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqResponse;

import retrofit2.Call;

/**
 * Contract for the FAQ list request.
 */
public interface IFFaq {

    interface PresenterFaq {
        void initFaq(ViewFaq viewFaq);

        void sendRequestFaq(Call<FaqResponse> callFaq);

        void successFaq(FaqResponse response);

        void errorFaq(ErrorModel error);

        void failFaq();

    }

    interface ViewFaq {

        void successFaq(FaqResponse response);

        void errorFaq(ErrorModel error);

        void failFaq();
    }
}
