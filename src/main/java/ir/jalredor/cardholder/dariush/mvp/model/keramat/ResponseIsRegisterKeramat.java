/*
 * Receives the reply to a registration check, which Gson reads from the keys exist, ResponseCode
 * and ResponseInfo.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseIsRegisterKeramat {

    /**
     * exist is a boxed Boolean, so a reply without the key leaves it null. It therefore has three
     * states (true, false or absent), and needs a null check before it is unboxed in a condition.
     */
    @SerializedName("exist")
    @Expose
    private Boolean exist;
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;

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
