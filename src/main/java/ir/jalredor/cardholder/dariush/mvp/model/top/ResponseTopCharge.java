/*
 * Same three-field response shape as ResponseDeChargeTop, read by Gson under the keys
 * ResponseCode, ResponseInfo and rrn. The two are separate types, so a change to one does not
 * reach the other.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTopCharge {
    /**
     * Boxed, so callers must check for null before unboxing whenever ResponseCode is absent from
     * the JSON.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("rrn")
    @Expose
    private Integer rrn;

    public Integer getRrn() {
        return rrn;
    }

    public void setRrn(Integer rrn) {
        this.rrn = rrn;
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
