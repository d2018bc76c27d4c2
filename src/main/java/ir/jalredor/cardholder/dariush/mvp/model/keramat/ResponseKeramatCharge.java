package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to both a Keramat charge and a Keramat de-charge.
 */
public class ResponseKeramatCharge {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    /**
     * A String here, unlike the Integer rrn of the Tara and Top charges, so it is stored as the
     * receipt's reference number unchanged.
     */
    @SerializedName("rrn")
    @Expose
    private String rrn;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public String getRrn() {
        return rrn;
    }
}
