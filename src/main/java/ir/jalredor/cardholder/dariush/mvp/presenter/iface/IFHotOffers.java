/*
 * Presenter and view of the hot-offers request share the three outcome methods. The presenter adds
 * initHotOffers for its view and sendRequestHotOffers for the Retrofit Call.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers.ResponseHotOffers;

import retrofit2.Call;

/**
 * Contract for the hot offers request.
 */
public interface IFHotOffers {

    interface PresenterHotOffers {
        void initHotOffers(ViewHotOffers viewHotOffers);

        void sendRequestHotOffers(Call<ResponseHotOffers> callHotOffers);

        void successHotOffers(ResponseHotOffers response);

        /**
         * Carries a parsed ErrorModel, unlike failHotOffers, which carries nothing.
         */
        void errorHotOffers(ErrorModel error);

        void failHotOffers();

    }

    interface ViewHotOffers {

        void successHotOffers(ResponseHotOffers response);

        void errorHotOffers(ErrorModel error);

        void failHotOffers();
    }
}
