/*
 * Body of a Tara charge. It names who is charged by national code, mobile and card number, then
 * gives the amount, the card's security data, a transaction type and trace number, the Tara token
 * and the session token. Each value is set through its setter before Gson serializes the object,
 * and there are no getters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The card keys "CVV2", "ExpYear", "ExpMonth", "Pin2" and "PinType" are capitalized like those of
 * RequestChargeKeramatWallet; the rest are camelCase.
 */
public class RequestTaraCharge {

    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("pan")
    @Expose
    private String pan;
    /**
     * A boxed Long, so an unset amount is null rather than 0; a value such as 150000L serializes
     * as the JSON number 150000, not a string.
     */
    @SerializedName("amount")
    @Expose
    private Long amount;
    /**
     * The field is cVV2 and its setter is setCvv2, while CardList uses getCVV2; only the "CVV2"
     * key reaches the JSON.
     */
    @SerializedName("CVV2")
    @Expose
    private String cVV2;
    /**
     * Year and month go as two separate strings, and nothing here checks their length or range.
     */
    @SerializedName("ExpYear")
    @Expose
    private String expYear;
    @SerializedName("ExpMonth")
    @Expose
    private String expMonth;
    @SerializedName("Pin2")
    @Expose
    private String pin2;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("PinType")
    @Expose
    private String pinType;
    /**
     * The trace number is a String like the other ids, not a number.
     */
    @SerializedName("traceNumber")
    @Expose
    private String traceNumber;
    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCvv2(String cvv2) {
        cVV2 = cvv2;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setPin2(String pin2) {
        this.pin2 = pin2;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }

    public void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }

    public void setTaraGeneralToken(String taraGeneralToken) {
        this.taraGeneralToken = taraGeneralToken;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
