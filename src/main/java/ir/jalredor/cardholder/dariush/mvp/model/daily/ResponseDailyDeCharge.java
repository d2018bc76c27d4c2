package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shaped like ResponseDailyCharge: rrn and ResponseCode are primitive, so absent keys read as 0.
 */
public class ResponseDailyDeCharge {

    @SerializedName("rrn")
    @Expose
    private int rrn;
    @SerializedName("ResponseCode")
    @Expose
    private int responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;

    public int getRrn() {
        return rrn;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }
}
