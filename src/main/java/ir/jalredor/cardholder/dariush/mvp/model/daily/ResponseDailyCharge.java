/*
 * Receives a daily charge reply that Gson fills from the JSON keys rrn, ResponseCode, ResponseInfo
 * and tokenExpire; Gson sets the fields directly, so parsing does not go through the setters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDailyCharge {
    /**
     * rrn and responseCode are primitive ints, so a reply missing either key leaves it at 0, which
     * looks the same as a real 0. A number outside int range makes Gson's parse fail.
     */
    @SerializedName("rrn")
    @Expose
    private int rrn;
    @SerializedName("ResponseCode")
    @Expose
    private int responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public int getRrn() {
        return rrn;
    }

    public void setRrn(int rrn) {
        this.rrn = rrn;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
