/*
 * Reply to a registration check. Besides the response code and info, it reports whether the user
 * exists and may carry a general token, under the same taraGeneralToken key that the Tara request
 * classes use.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseIsRegisterTara {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    /**
     * Boolean, not boolean: a missing "exist" key gives null, which is neither true nor false, so
     * a plain if on getExist() throws NullPointerException when it unboxes.
     */
    @SerializedName("exist")
    @Expose
    private Boolean exist;

    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;

    public String getTaraGeneralToken() {
        return taraGeneralToken;
    }

    public void setTaraGeneralToken(String taraGeneralToken) {
        this.taraGeneralToken = taraGeneralToken;
    }

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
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
