/*
 * Forwards a trace-number request from a screen to RemoteConnect and sends the reply back to that
 * screen. Use is two-step: initTraceNumberGenerator stores the view, then
 * sendRequestTraceNumberGenerator passes the Retrofit call along with this presenter. The success,
 * error and fail methods only forward their argument, or nothing in the case of fail, to the
 * stored view without changing it.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterTraceNumberGeneratorTara implements IFTraceNumberGeneratorTara.PresenterTraceNumberGeneratorTara {

    /**
     * One eager instance shared by every caller, so all screens using this request share the view
     * field below.
     */
    private static final PresenterTraceNumberGeneratorTara ourInstance = new PresenterTraceNumberGeneratorTara();

    public static PresenterTraceNumberGeneratorTara getInstance() {
        return ourInstance;
    }

    private PresenterTraceNumberGeneratorTara() {
    }

    /**
     * Holds one view at a time; a second init replaces the first, and the earlier screen stops
     * receiving outcomes.
     */
    private IFTraceNumberGeneratorTara.ViewTraceNumberGenerator viewTraceNumberGeneratorTara;

    @Override
    public void initTraceNumberGenerator(IFTraceNumberGeneratorTara.ViewTraceNumberGenerator viewTraceNumberGeneratorTara) {
        this.viewTraceNumberGeneratorTara = viewTraceNumberGeneratorTara;
    }

    @Override
    public void sendRequestTraceNumberGenerator(Call<ResponseTraceNumberGeneratorTara> call) {
        RemoteConnect.getInstance().sendRequestTraceNumberGenerator(call, this);
    }

    @Override
    public void successTraceNumberGenerator(ResponseTraceNumberGeneratorTara responseTraceNumberGeneratorTara) {
        viewTraceNumberGeneratorTara.successTraceNumberGenerator(responseTraceNumberGeneratorTara);
    }

    @Override
    public void errorTraceNumberGenerator(ErrorModel errorModel) {
        viewTraceNumberGeneratorTara.errorTraceNumberGenerator(errorModel);
    }

    @Override
    public void failTraceNumberGenerator() {
        viewTraceNumberGeneratorTara.failTraceNumberGenerator();
    }
}
