/*
 * Body of the Keramat registration check, carrying a national code, mobile number and session
 * token set through write-only setters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestIsRegisterKeramat {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    /**
     * The key is "MobileNumber" here but "Mobile" in the create-wallet body.
     */
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
