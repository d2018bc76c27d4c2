/*
 * Balance response that Gson fills from JSON: credit limits, remaining credit, an installment
 * count cap, and the response code, message and timestamp. Every numeric field is boxed, so a key
 * the server leaves out reads back as null. Callers must check for null before unboxing.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBalance {
    @SerializedName("CreditMaxAmount")
    @Expose
    private Long creditMaxAmount;
    @SerializedName("InstallmentPaymentMaxAmount")
    @Expose
    private Long installmentPaymentMaxAmount;
    /**
     * MaxInstallmentCount is read as a Long, while the installment count in Store, INST_CNT, uses
     * Integer.
     */
    @SerializedName("MaxInstallmentCount")
    @Expose
    private Long maxInstallmentCount;
    @SerializedName("RemainCredit")
    @Expose
    private Long remainCredit;
    /**
     * ResponseCode and ResponseInfo use the same keys and types as the two response classes in the
     * top package.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    /**
     * The timestamp stays a raw String. Gson does no date parsing here, so whatever format the
     * server sends passes through unchanged.
     */
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;

    public Long getInstallmentPaymentMaxAmount() {
        return installmentPaymentMaxAmount;
    }

    public void setInstallmentPaymentMaxAmount(Long installmentPaymentMaxAmount) {
        this.installmentPaymentMaxAmount = installmentPaymentMaxAmount;
    }

    public Long getMaxInstallmentCount() {
        return maxInstallmentCount;
    }

    public void setMaxInstallmentCount(Long maxInstallmentCount) {
        this.maxInstallmentCount = maxInstallmentCount;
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


    public Long getRemainCredit() {
        return remainCredit;
    }

    public void setRemainCredit(Long remainCredit) {
        this.remainCredit = remainCredit;
    }

    public Long getCreditMaxAmount() {
        return creditMaxAmount;
    }

    public void setCreditMaxAmount(Long creditMaxAmount) {
        this.creditMaxAmount = creditMaxAmount;
    }
}
