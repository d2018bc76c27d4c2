/*
 * Holds a daily charge request body that Gson maps to JSON. Each private field's @SerializedName
 * gives its exact JSON key, and the getters and setters only read or write that field, with no
 * checks. The keys mix styles and are case-sensitive: PinType, CVV2, ExpYear, ExpMonth and Pin2
 * start with capitals, the rest are camelCase. Renaming a Java field is harmless, but editing a
 * key string changes what is sent. Fields have no defaults, so unset ones stay null and, under
 * default Gson settings, are left out of the output.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDailyCharge {
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("PinType")
    @Expose
    private String PinType;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * amount is a boxed Long, so getAmount returns null until setAmount is called, and unboxing
     * that null into a long throws.
     */
    @SerializedName("amount")
    @Expose
    private Long amount;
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
    @SerializedName("CVV2")
    @Expose
    private String CVV2;
    /**
     * ExpYear and ExpMonth are strings, so text is sent exactly as set, leading zeros included; no
     * format or range is checked here.
     */
    @SerializedName("ExpYear")
    @Expose
    private String ExpYear;
    @SerializedName("ExpMonth")
    @Expose
    private String ExpMonth;
    @SerializedName("Pin2")
    @Expose
    private String Pin2;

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

    public String getCVV2() {
        return CVV2;
    }

    public void setCVV2(String cvv2) {
        CVV2 = cvv2;
    }

    public String getExpYear() {
        return ExpYear;
    }

    public void setExpYear(String expYear) {
        ExpYear = expYear;
    }

    public String getExpMonth() {
        return ExpMonth;
    }

    public void setExpMonth(String expMonth) {
        ExpMonth = expMonth;
    }

    public String getPin2() {
        return Pin2;
    }

    public void setPin2(String pin2) {
        Pin2 = pin2;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getPinType() {
        return PinType;
    }

    public void setPinType(String pinType) {
        PinType = pinType;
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
