/*
 * Body for creating a Tara wallet: name, family name, mobile, national code, card number and
 * session token. Every key is lower camelCase, unlike the capitalized keys of
 * RequestCreateKeramatWallet, so the two bodies cannot be swapped even though they carry the same
 * kind of data.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Also the body of the public token call.
 */
public class RequestCreateWalletTara {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("family")
    @Expose
    private String family;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setName(String name) {
        this.name = name;
    }

    public void setFamily(String family) {
        this.family = family;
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
