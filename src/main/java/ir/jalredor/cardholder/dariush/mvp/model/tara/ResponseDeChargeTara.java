/*
 * Parses a de-charge reply: a response code, its info text, and an rrn read as a JSON number.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDeChargeTara {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;

    /**
     * An Integer holds values only up to 2,147,483,647. A larger rrn, or a non-numeric string,
     * makes Gson throw JsonSyntaxException instead of filling the object.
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
