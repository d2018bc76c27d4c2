/*
 * Receives the reply to a phone number submission. Gson fills the usual ResponseCode, ResponseInfo
 * and ResponseDateTime fields, plus VERIFY_CODE, from the keys named in @SerializedName.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePhoneNumber {

    /**
     * This is an Integer rather than an int, so an absent code shows as null instead of 0.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;
    /**
     * Read from the upper-case key VERIFY_CODE, so a reply without that key leaves the field null.
     */
    @SerializedName("VERIFY_CODE")
    @Expose
    private String vERIFYCODE;

    public String getVERIFYCODE() {
        return vERIFYCODE;
    }

    public void setVERIFYCODE(String vERIFYCODE) {
        this.vERIFYCODE = vERIFYCODE;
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

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }
}
