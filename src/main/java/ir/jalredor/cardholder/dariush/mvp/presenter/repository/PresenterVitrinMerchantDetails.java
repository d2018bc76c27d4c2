/*
 * Sends a merchant-details request through RemoteConnect and passes the outcome to the registered
 * view. The caller registers its view with initVitrinMerchantDetails and then calls
 * sendRequestVitrinMerchantDetails with a built Retrofit call. Success carries the parsed
 * response, error carries an ErrorModel, and fail carries no data. Each is handed on unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterVitrinMerchantDetails implements IFVitrinMerchantDetails.PresenterVitrinMerchantDetails {

    /**
     * Created once at class load and shared, so state set by one caller is seen by all callers.
     */
    private static final PresenterVitrinMerchantDetails ourInstance = new PresenterVitrinMerchantDetails();

    public static PresenterVitrinMerchantDetails getInstance() {
        return ourInstance;
    }

    private PresenterVitrinMerchantDetails() {
    }

    /**
     * Null until registration; replaced, not added to, when another screen registers.
     */
    private IFVitrinMerchantDetails.ViewVitrinMerchantDetails viewVitrinMerchantDetails;

    @Override
    public void initVitrinMerchantDetails(IFVitrinMerchantDetails.ViewVitrinMerchantDetails viewVitrinMerchantDetails) {
        this.viewVitrinMerchantDetails = viewVitrinMerchantDetails;
    }

    @Override
    public void sendRequestVitrinMerchantDetails(Call<ResponseVitrinMerchantDetails> call) {
        // Passing this presenter is what links the network result to the forwarding methods here.
        RemoteConnect.getInstance().sendRequestVitrinMerchantDetails(call, this);
    }

    @Override
    public void successVitrinMerchantDetails(ResponseVitrinMerchantDetails responseVitrinMerchantDetails) {
        viewVitrinMerchantDetails.successVitrinMerchantDetails(responseVitrinMerchantDetails);
    }

    @Override
    public void errorVitrinMerchantDetails(ErrorModel errorModel) {
        viewVitrinMerchantDetails.errorVitrinMerchantDetails(errorModel);
    }

    @Override
    public void failVitrinMerchantDetails() {
        viewVitrinMerchantDetails.failVitrinMerchantDetails();
    }
}
