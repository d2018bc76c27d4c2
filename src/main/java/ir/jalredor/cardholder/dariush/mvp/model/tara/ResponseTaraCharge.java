/*
 * Parses a charge reply with the same three keys and types as the de-charge reply: ResponseCode,
 * ResponseInfo and a numeric rrn.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTaraCharge {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;

    /**
     * Integer limits rrn to 2,147,483,647. A bigger value, or a non-numeric string, makes Gson
     * throw JsonSyntaxException.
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
