/*
 * Gson-mapped reply to a create-refund request, holding the code, the info text and a timestamp.
 */
package ir.jalredor.cardholder.dariush.mvp.model.refound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateRefund {
    /**
     * Unlike the other response classes, ResponseCode is a primitive int. A reply without that key
     * reads as 0 instead of null, and that 0 cannot be told apart from a real code of 0.
     */
    @SerializedName("ResponseCode")
    @Expose
    private int ResponseCode;

    @SerializedName("ResponseInfo")
    @Expose
    private String ResponseInfo;

    @SerializedName("ResponseDateTime")
    @Expose
    private String ResponseDateTime;

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(int responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseInfo() {
        return ResponseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        ResponseInfo = responseInfo;
    }

    public String getResponseDateTime() {
        return ResponseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        ResponseDateTime = responseDateTime;
    }
}
