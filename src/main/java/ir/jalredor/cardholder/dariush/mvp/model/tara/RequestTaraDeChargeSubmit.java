/*
 * Body of a de-charge submission. It identifies the customer by national code and mobile, gives
 * the amount, pan and general token, and adds a reference, transaction type, trace number and
 * token expiry. All values are stored exactly as set, with no validation. Key casing is mixed:
 * most keys are camelCase but "SrcRefNo" is capitalized, and each key must match the server's
 * spelling exactly.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTaraDeChargeSubmit {

    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Boxed Long: if never set, it stays null. Gson omits null fields from its output by default,
     * so the request would go out with no amount at all rather than with zero.
     */
    @SerializedName("amount")
    @Expose
    private Long amount;
    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;
    @SerializedName("pan")
    @Expose
    private String pan;
    /**
     * The only capitalized key in this class. The Java field is camelCase, so the JSON name
     * depends on this annotation, not on a naming policy.
     */
    @SerializedName("SrcRefNo")
    @Expose
    private String srcRefNo;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    /**
     * Kept as a String, so leading zeros in a trace number survive serialization unchanged.
     */
    @SerializedName("traceNumber")
    @Expose
    private String traceNumber;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getSrcRefNo() {
        return srcRefNo;
    }

    public void setSrcRefNo(String srcRefNo) {
        this.srcRefNo = srcRefNo;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getTaraGeneralToken() {
        return taraGeneralToken;
    }

    public void setTaraGeneralToken(String taraGeneralToken) {
        this.taraGeneralToken = taraGeneralToken;
    }

}
