/*
 * Decoded instalment-info reply: a list of InstalmentInfo plans plus the reply's code, text and
 * timestamp, each bound to its JSON key by @SerializedName.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseInstallmentInfo {
    /**
     * Null, not an empty list, when InstalmentInfos is missing; each element is a separate
     * InstalmentInfo, so its expanded flag is kept per plan.
     */
    @SerializedName("InstalmentInfos")
    @Expose
    private List<InstalmentInfo> instalmentInfos = null;
    /**
     * Boxed, so an absent code is null, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;

    public List<InstalmentInfo> getInstalmentInfos() {
        return instalmentInfos;
    }

    public void setInstalmentInfos(List<InstalmentInfo> instalmentInfos) {
        this.instalmentInfos = instalmentInfos;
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

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

}
