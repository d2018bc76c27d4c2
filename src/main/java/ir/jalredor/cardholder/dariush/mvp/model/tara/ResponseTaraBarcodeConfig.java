/*
 * Maps the barcode configuration reply: a channel code, an expiration time, a secret key, two totp
 * settings, and the usual response code and info. The class only holds what Gson reads. Nothing
 * here interprets or checks these values, so their units and formats are whatever the server
 * sends.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTaraBarcodeConfig {

    @SerializedName("channelCode")
    @Expose
    private Integer channelCode;
    /**
     * Kept as text, not parsed into a date, so callers that compare times must parse it
     * themselves.
     */
    @SerializedName("expirationTime")
    @Expose
    private String expirationTime;
    /**
     * A plain String with a public getter and setter; the value is held in memory as received.
     */
    @SerializedName("secretKey")
    @Expose
    private String secretKey;
    /**
     * Both totp fields are boxed Integers, so either one missing from the reply stays null. Check
     * them before arithmetic, because unboxing null throws NullPointerException.
     */
    @SerializedName("totpTimeToLive")
    @Expose
    private Integer totpTimeToLive;
    @SerializedName("totpWindowSize")
    @Expose
    private Integer totpWindowSize;
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;

    public Integer getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Integer channelCode) {
        this.channelCode = channelCode;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public Integer getTotpTimeToLive() {
        return totpTimeToLive;
    }

    public void setTotpTimeToLive(Integer totpTimeToLive) {
        this.totpTimeToLive = totpTimeToLive;
    }

    public Integer getTotpWindowSize() {
        return totpWindowSize;
    }

    public void setTotpWindowSize(Integer totpWindowSize) {
        this.totpWindowSize = totpWindowSize;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        this.responseInfo = responseInfo;
    }

}
