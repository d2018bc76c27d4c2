/*
 * Holds the fields of a wallet-charge request as a Gson-mapped object. Callers fill it through the
 * setters, and Gson writes each field as a JSON property named by its @SerializedName string. No
 * method checks or changes a value, and unset String fields stay null.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

 public class RequestChargeKeramatWallet {

    /**
     * Being a primitive long, amount defaults to 0 when never set, so a request built without
     * setAmount still sends an Amount of 0 instead of leaving the key out.
     */
    @SerializedName("Amount")
    @Expose
    private long amount;
    /**
     * The JSON key is "CVV2" while the accessors are getCvv2/setCvv2. Gson reads the field and its
     * annotation, not the accessors, so renaming the accessors or the field leaves the wire key
     * unchanged.
     */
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
    /**
     * Keys mix capitalised and lower-case spellings (transactionType, tokenExpire, pan). The
     * annotation strings, not the field names, decide what is sent, so they must be kept exactly
     * as written.
     */
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("PinType")
    @Expose
    private String pinType;
     @SerializedName("NationalCode")
     @Expose
     private String nationalCode;
     @SerializedName("tokenExpire")
     @Expose
     private String tokenExpire;
     @SerializedName("pan")
     @Expose
     private String pan;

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

     public long getAmount() {
         return amount;
     }

     public void setAmount(long amount) {
         this.amount = amount;
     }

     public String getCvv2() {
         return cVV2;
     }

     public void setCvv2(String cVV2) {
         this.cVV2 = cVV2;
     }

     public String getExpYear() {
         return expYear;
     }

     public void setExpYear(String expYear) {
         this.expYear = expYear;
     }

     public String getExpMonth() {
         return expMonth;
     }

     public void setExpMonth(String expMonth) {
         this.expMonth = expMonth;
     }

     public String getPin2() {
         return pin2;
     }

     public void setPin2(String pin2) {
         this.pin2 = pin2;
     }

     public String getTransactionType() {
         return transactionType;
     }

     public void setTransactionType(String transactionType) {
         this.transactionType = transactionType;
     }

     public String getPinType() {
         return pinType;
     }

     public void setPinType(String pinType) {
         this.pinType = pinType;
     }

 }
