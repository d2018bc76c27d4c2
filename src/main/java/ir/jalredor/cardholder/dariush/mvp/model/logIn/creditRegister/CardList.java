/*
 * Holds one card's token, expiry, card number, CVV2, customer id, expiry date and the holder's
 * name. Gson fills it from a reply, and because every field has both a getter and a setter, the
 * same object can then be edited in place or built by hand before it is kept.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card of the user, as the login replies carry it and as Share keeps it in the encrypted card
 * list.
 */
public class CardList {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Expire and ExpDate are separate keys; each is read and set on its own, and nothing here
     * keeps the two in step.
     */
    @SerializedName("Expire")
    @Expose
    private String expire;
    @SerializedName("PAN")
    @Expose
    private String pan;
    /**
     * The field name is capitalized and its accessors are getCVV2 and setCVV2; the JSON key stays
     * "CVV2" whatever the field is called.
     */
    @SerializedName("CVV2")
    @Expose
    private String CVV2;
    @SerializedName("CustId")
    @Expose
    private String custId;
    /**
     * The server sends it as yymm; StoreCardList stores it as yy/mm.
     */
    @SerializedName("ExpDate")
    @Expose
    private String expDate;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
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

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
