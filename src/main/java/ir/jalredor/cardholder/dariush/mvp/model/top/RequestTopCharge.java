/*
 * Request body for a Top charge. Card details, the amount, the mobile number and the type fields
 * are set one by one, and Gson writes each under its own key.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mixed key casing as in RequestDeChargeTop; the Top token travels as a header, not in this body.
 */
public class RequestTopCharge {

    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    /**
     * Held as a Long, so the JSON carries a number, and a leading zero in the source text does not
     * survive: Long.valueOf("0912") is 912.
     */
    @SerializedName("MobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("amount")
    @Expose
    private Long amount;
    @SerializedName("CVV2")
    @Expose
    private String cVV2;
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
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    /**
     * No setter checks its input; a field left unset is null and, under Gson's default settings,
     * is left out of the written JSON.
     */
    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * The parameter cvv2 and the field cVV2 differ in case, so the plain assignment reaches the
     * field without this.
     */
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

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
