/*
 * Presenter and view contracts for a balance call: the presenter takes a Retrofit Call typed to
 * ResponseKeramatDefault, and the view exposes matching outcome callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;

import retrofit2.Call;

/**
 * Contract for the keramat wallet balance request.
 */
public interface IFKeramatRemain {

    interface PresenterKeramatRemain {
        void initKeramatRemain(ViewKeramatRemain viewKeramatRemain);

        /**
         * A Retrofit Call instance can be executed once; a repeated request needs a new Call or a
         * clone.
         */
        void sendRequestKeramatRemain(Call<ResponseKeramatDefault> callKeramatRemain);

        void successKeramatRemain(ResponseKeramatDefault response);

        void errorKeramatRemain(ErrorModel error);

        void failKeramatRemain();

    }

    interface ViewKeramatRemain {

        void successKeramatRemain(ResponseKeramatDefault response);

        void errorKeramatRemain(ErrorModel error);

        void failKeramatRemain();
    }
}
