/*
 * Declares the presenter/view contract for generating a trace number. The presenter is bound to a
 * view with the init method and sends a Retrofit call handed to it by the caller. It declares
 * success, error and fail outcomes with the same names and parameters as the view's callbacks.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTraceNumberGeneratorTara;

import retrofit2.Call;

public interface IFTraceNumberGeneratorTara {

    interface PresenterTraceNumberGeneratorTara {

        /**
         * The view passed here is the one the presenter's outcomes are meant for, so binding
         * should come before sending a request.
         */
        void initTraceNumberGenerator(IFTraceNumberGeneratorTara.ViewTraceNumberGenerator viewTraceNumberGenerator);

        void sendRequestTraceNumberGenerator(Call<ResponseTraceNumberGeneratorTara> call);

        void successTraceNumberGenerator(ResponseTraceNumberGeneratorTara responseTraceNumberGenerator);

        void errorTraceNumberGenerator(ErrorModel errorModel);

        void failTraceNumberGenerator();
    }

    interface ViewTraceNumberGenerator {
        void successTraceNumberGenerator(ResponseTraceNumberGeneratorTara responseTraceNumberGeneratorTara);

        void errorTraceNumberGenerator(ErrorModel errorModel);

        void failTraceNumberGenerator();

    }

}
