/*
 * Holds the body sent to create a Keramat wallet: the owner's first and last name, mobile,
 * national code, card number and session token. Each value goes in through a setter, and there are
 * no getters, so only Gson's reflection reads the fields back out.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCreateKeramatWallet {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    /**
     * The key is lowercase "pan", unlike the capitalized keys of most other fields here, so any
     * rename must keep this exact spelling.
     */
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
