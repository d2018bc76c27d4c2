/*
 * Reply to the Keramat password request, which Gson reads into a boxed response code and an info
 * string.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The one-time password is delivered in ResponseInfo.
 */
public class ResponseKeramatReqPass {

    /**
     * Boxed, so it is null when the reply lacks the key; compare it with equals, because == on two
     * Integer objects compares references.
     */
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
