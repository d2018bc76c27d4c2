/*
 * QR scan confirmation body: the session token and additional data, sent under their field names
 * "tokenExpire" and "AdditionalData".
 */
package ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan;

public class RequestQrConfirmScan {

    private String tokenExpire;
    private String AdditionalData;

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public void setAdditionalData(String additionalData) {
        AdditionalData = additionalData;
    }
}
