/*
 * Receives the reply to a public registration, with Gson filling the response code, the message
 * and the timestamp plus TOKEN and EXPIRE_TIME. Every field, including the code, is a String.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePublicRegister {

    /**
     * Unlike the Integer codes in the OTP responses, this is a String, so a check against 0 must
     * compare text such as "0". Gson reads a numeric JSON value into this string.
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
    @SerializedName("TOKEN")
    @Expose
    private String tOKEN;
    /**
     * Kept as received text, and nothing here parses it or compares it with the current time.
     */
    @SerializedName("EXPIRE_TIME")
    @Expose
    private String eXPIRETIME;

    public String getTOKEN() {
        return tOKEN;
    }

    public void setTOKEN(String tOKEN) {
        this.tOKEN = tOKEN;
    }

    public String getEXPIRETIME() {
        return eXPIRETIME;
    }

    public void setEXPIRETIME(String eXPIRETIME) {
        this.eXPIRETIME = eXPIRETIME;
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
