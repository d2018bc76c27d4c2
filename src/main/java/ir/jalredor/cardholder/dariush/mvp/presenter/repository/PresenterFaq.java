/*
 * Carries an FAQ request to the remote layer and hands its outcome to one stored view. The
 * singleton's view comes from initFaq and has to be set first. sendRequestFaq passes the Retrofit
 * call and this presenter to RemoteConnect, and the three outcome methods forward unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqResponse;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFFaq;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterFaq implements IFFaq.PresenterFaq {
    private static final PresenterFaq ourInstance = new PresenterFaq();

    public static PresenterFaq getInstance() {
        return ourInstance;
    }
    private IFFaq.ViewFaq viewFaq;
    private PresenterFaq() {

    }

    @Override
    public void initFaq(IFFaq.ViewFaq viewFaq) {
        // Replaces any earlier view, since every caller shares this one instance.
        this.viewFaq=viewFaq;
    }

    @Override
    public void sendRequestFaq(Call<FaqResponse> faqResponseCall) {
    RemoteConnect.getInstance().sendRequestFaq(faqResponseCall,this);
    }

    @Override
    public void successFaq(FaqResponse faqResponse) {
        viewFaq.successFaq(faqResponse);
    }

    @Override
    public void errorFaq(ErrorModel errorModel) {
        viewFaq.errorFaq(errorModel);
    }

    @Override
    public void failFaq() {
        viewFaq.failFaq();
    }
}
