/*
 * Body of a client message in the QR flow: the session token, a message type and additional data.
 * The fields are unannotated, so their Java names, underscores and capitals included, become the
 * keys.
 */
package ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan;

public class RequestClientMessage {

    private String tokenExpire;
    private String Message_Client_TYPE;
    private String AdditionalData;

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public void setMessage_Client_TYPE(String message_Client_TYPE) {
        Message_Client_TYPE = message_Client_TYPE;
    }

    public void setAdditionalData(String additionalData) {
        AdditionalData = additionalData;
    }
}
