/*
 * Gson-mapped response to a purchase. It carries the ResponseCode, ResponseInfo and
 * ResponseDateTime trio plus RefNO and LastAmount. Each field takes its value from the JSON key in
 * its @SerializedName, so a Java name can differ in case from its wire key, as refNO does from
 * RefNO.
 */
package ir.jalredor.cardholder.dariush.mvp.model.purchase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePurchase {
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;
    @SerializedName("RefNO")
    @Expose
    private String refNO;

    /**
     * LastAmount arrives as a String, unlike the Long Amount in RequestPurcahse, so it must be
     * parsed before any arithmetic. A missing key leaves it null.
     */
    @SerializedName("LastAmount")
    @Expose
    private String LastAmount;

    public String getRefNO() {
        return refNO;
    }

    public String getLastAmount() {
        return LastAmount;
    }

    public void setLastAmount(String lastAmount) {
        LastAmount = lastAmount;
    }

    public void setRefNO(String refNO) {
        this.refNO = refNO;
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
