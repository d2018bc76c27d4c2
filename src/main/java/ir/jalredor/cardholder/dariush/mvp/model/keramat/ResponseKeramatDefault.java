package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shared by the Keramat create-wallet and remain calls. For the remain call ResponseInfo holds the
 * balance.
 */
public class ResponseKeramatDefault {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }
}
