/*
 * Presenter and view contracts for one call: init hands the view to the presenter, and sendRequest
 * hands it a Retrofit Call typed to ResponsePublicTokenTara.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponsePublicTokenTara;

import retrofit2.Call;

/**
 * Contract for the tara public token request.
 */
public interface IFPublicTokenTara {

    interface PresenterPublicTokenTara {
        void initPublicTokenTara(ViewPublicTokenTara viewPublicTokenTara);

        void sendRequestPublicTokenTara(Call<ResponsePublicTokenTara> callPublicTokenTara);

        void successPublicTokenTara(ResponsePublicTokenTara response);

        /**
         * Error replies come as an ErrorModel, kept separate from the ResponsePublicTokenTara
         * success type.
         */
        void errorPublicTokenTara(ErrorModel error);

        void failPublicTokenTara();

    }

    interface ViewPublicTokenTara {

        void successPublicTokenTara(ResponsePublicTokenTara response);

        void errorPublicTokenTara(ErrorModel error);

        void failPublicTokenTara();
    }
}
