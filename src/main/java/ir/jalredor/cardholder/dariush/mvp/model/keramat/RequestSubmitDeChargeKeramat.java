/*
 * Models the request that submits a de-charge. It pairs the national code and card number with a
 * source reference, an amount, a transaction type and a token expiry. Gson maps each field to the
 * key in its @SerializedName, and the setters store values without checks.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSubmitDeChargeKeramat {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("SrcRefNo")
    @Expose
    private String srcRefNo;
    /**
     * Unlike the charge request's primitive amount, this Amount is a nullable Long. If setAmount
     * is never called the field is null, and under Gson's default settings the Amount key is
     * omitted instead of sent as 0.
     */
    @SerializedName("Amount")
    @Expose
    private Long amount;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getSrcRefNo() {
        return srcRefNo;
    }

    public void setSrcRefNo(String srcRefNo) {
        this.srcRefNo = srcRefNo;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
