/*
 * Holds a daily decharge request body that Gson maps to JSON through each field's @SerializedName
 * key, with accessors that only read or write the field. It shares most keys with
 * RequestDailyCharge, has no PinType, CVV2, ExpYear, ExpMonth or Pin2, and adds SrcRefNo. Unset
 * fields stay null and, under default Gson settings, are omitted from the JSON.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDailyDeCharge {
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Boxed Long: getAmount returns null until setAmount is called.
     */
    @SerializedName("amount")
    @Expose
    private Long amount;
    /**
     * The Java field is srcRefNo but the JSON key is SrcRefNo with a capital S; Gson follows the
     * annotation, so only that string decides the name on the wire.
     */
    @SerializedName("SrcRefNo")
    @Expose
    private String srcRefNo;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("dailyToken")
    @Expose
    private String dailyToken;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("pan")
    @Expose
    private String pan;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDailyToken() {
        return dailyToken;
    }

    public void setDailyToken(String dailyToken) {
        this.dailyToken = dailyToken;
    }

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
}
