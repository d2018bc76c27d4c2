/*
 * Receives a registration-status reply, which Gson fills from the IsRegistered, ResponseCode,
 * ResponseInfo and ResponseDateTime keys.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.isRegister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseIsRegister {

    /**
     * isRegistered is a boxed Boolean, so it is null when the reply omits IsRegistered, and null
     * has to be handled separately from false.
     */
    @SerializedName("IsRegistered")
    @Expose
    private Boolean isRegistered;
    /**
     * ResponseCode is kept as a String here, so comparisons must use string equality rather than
     * numeric checks.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;

    public Boolean getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(Boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

}
