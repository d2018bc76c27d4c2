/*
 * Request body for the barcode configuration call, pairing the user's mobile and pan with the
 * general token and its expiry. Every setter stores its argument unchanged, and each field
 * serializes under a key identical to its Java name.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTaraBarcodeConfig {
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;
    @SerializedName("pan")
    @Expose
    private String pan;

    /**
     * The expiry is kept as a String, so whatever format the caller sets is sent verbatim, with no
     * parsing or validation.
     */
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getTaraGeneralToken() {
        return taraGeneralToken;
    }

    public void setTaraGeneralToken(String taraGeneralToken) {
        this.taraGeneralToken = taraGeneralToken;
    }


    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
