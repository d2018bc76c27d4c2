/*
 * The presenter takes its view and a Retrofit Call for ResponseIsRegisterKeramat. Presenter and
 * view both declare success with that reply, error with an ErrorModel and fail with nothing.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseIsRegisterKeramat;

import retrofit2.Call;

/**
 * Contract for the keramat wallet registration check request.
 */
public interface IFIsRegisterKeramat {

    interface PresenterIsRegisterKeramat {
        /**
         * The contract gives the presenter its view only here, so this call comes before sending.
         */
        void initIsRegisterKeramat(ViewIsRegisterKeramat viewIsRegisterKeramat);

        void sendRequestIsRegisterKeramat(Call<ResponseIsRegisterKeramat> callIsRegisterKeramat);

        void successIsRegisterKeramat(ResponseIsRegisterKeramat response);

        void errorIsRegisterKeramat(ErrorModel error);

        void failIsRegisterKeramat();

    }

    interface ViewIsRegisterKeramat {

        void successIsRegisterKeramat(ResponseIsRegisterKeramat response);

        void errorIsRegisterKeramat(ErrorModel error);

        void failIsRegisterKeramat();
    }
}
