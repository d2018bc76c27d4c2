/*
 * Response that Gson parses from JSON into a numeric response code, a text message and an rrn
 * value. Any key missing from the JSON leaves its field null.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDeChargeTop {
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    /**
     * Declared as Integer, so a JSON number beyond the int range makes Gson parsing fail instead
     * of being truncated.
     */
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
