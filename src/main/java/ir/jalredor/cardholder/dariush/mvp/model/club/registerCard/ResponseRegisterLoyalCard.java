/*
 * Holds a status-only reply of three fields that Gson fills from ResponseCode, ResponseInfo and
 * ResponseDateTime. It has the same shape as the deactivate-card reply but is its own type in its
 * own package. Missing keys leave fields null, so responseCode must be checked before it is
 * unboxed.
 */
package ir.jalredor.cardholder.dariush.mvp.model.club.registerCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseRegisterLoyalCard {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;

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
