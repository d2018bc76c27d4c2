/*
 * Barcode config requests are handed to RemoteConnect.sendRequestTaraBarcodeConfig together with
 * this presenter. successTaraBarcodeConfig, errorTaraBarcodeConfig and failTaraBarcodeConfig each
 * forward to the view saved by initTaraBarcodeConfig. The presenter holds nothing except that
 * single view reference, and all screens share it through the singleton.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

/**
 * Shared presenter for the tara barcode config. It relays each result to the view most recently
 * given to initTaraBarcodeConfig.
 */
public class PresenterTaraBarcodeConfig implements IFTaraBarcodeConfig.PresenterTaraBarcodeConfig {

    /**
     * Eager singleton. Every caller of getInstance receives this same object, and so uses the same
     * view slot.
     */
    private static final PresenterTaraBarcodeConfig ourInstance = new PresenterTaraBarcodeConfig();

    public static PresenterTaraBarcodeConfig getInstance() {
        return ourInstance;
    }

    private PresenterTaraBarcodeConfig() {
    }

    /**
     * Each call to initTaraBarcodeConfig overwrites this field. Results of a request already sent
     * then go to the newest view, not to the screen that sent it.
     */
    private IFTaraBarcodeConfig.ViewTaraBarcodeConfig viewTaraBarcodeConfig;

    @Override
    public void initTaraBarcodeConfig(IFTaraBarcodeConfig.ViewTaraBarcodeConfig viewTaraBarcodeConfig) {
        this.viewTaraBarcodeConfig = viewTaraBarcodeConfig;
    }

    @Override
    public void sendRequestTaraBarcodeConfig(Call<ResponseTaraBarcodeConfig> call) {
        RemoteConnect.getInstance().sendRequestTaraBarcodeConfig(call,this);
    }

    @Override
    public void successTaraBarcodeConfig(ResponseTaraBarcodeConfig responseTaraBarcodeConfig) {
        viewTaraBarcodeConfig.successTaraBarcodeConfig(responseTaraBarcodeConfig);
    }

    @Override
    public void errorTaraBarcodeConfig(ErrorModel errorModel) {
        // errorTaraBarcodeConfig passes an ErrorModel on, while the fail path below passes none.
        viewTaraBarcodeConfig.errorTaraBarcodeConfig(errorModel);
    }

    @Override
    public void failTaraBarcodeConfig() {
        viewTaraBarcodeConfig.failTaraBarcodeConfig();
    }
}
