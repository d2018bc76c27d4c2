/*
 * Maps a suggestion response from JSON. Each field is bound to a capitalized key through
 * @SerializedName, so the Java names can change freely, but the annotation strings must match the
 * server's keys exactly.
 */
package ir.jalredor.cardholder.dariush.mvp.model.suggest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseSuggest {
    /**
     * Uses a boxed Integer rather than int, so a response without ResponseCode leaves this null;
     * unboxing it without a check throws NullPointerException.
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
