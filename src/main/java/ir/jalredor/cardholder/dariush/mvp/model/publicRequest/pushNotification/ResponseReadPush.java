/*
 * Response body for reading a push notification, filled by Gson from the JSON keys in each
 * @SerializedName. ResponsePurchase and ResponseDynamicPin share the same three-field shape.
 */
package ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseReadPush {
    /**
     * Integer rather than int, so a reply without ResponseCode leaves this null. Unboxing it
     * without a check throws NullPointerException.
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
