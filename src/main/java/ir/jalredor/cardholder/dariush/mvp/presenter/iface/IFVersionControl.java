/*
 * Declares the presenter/view contract for a version control check. The presenter is bound to a
 * view, then sends a Retrofit call built by the caller. Its success, error and fail outcome
 * methods have the same signatures as the view callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.ResponseVersionControl;

import retrofit2.Call;

public interface IFVersionControl {

    interface PresenterVersionControl {

        /**
         * Binds the view before any request is sent through this presenter.
         */
        void initVersionControl(IFVersionControl.ViewVersionControl viewAuthentication);

        void sendRequestVersionControl(Call<ResponseVersionControl> call);

        void successVersionControl(ResponseVersionControl response);

        void errorVersionControl(ErrorModel errorModel);

        void failVersionControl();
    }


    interface ViewVersionControl {

        void successVersionControl(ResponseVersionControl response);

        void errorVersionControl(ErrorModel errorModel);

        void failVersionControl();
    }

}
