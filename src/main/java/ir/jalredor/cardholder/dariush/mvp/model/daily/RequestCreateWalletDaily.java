/*
 * Request body filled through setters and turned into JSON by Gson; it has no getters. All ten
 * fields are Strings whose keys equal their camelCase names. Any field left unset is null, and
 * Gson's defaults leave it out rather than sending an empty value.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCreateWalletDaily {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("personalCode")
    @Expose
    private String personalCode;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * dailyToken and tokenExpire are separate keys; setting one does not fill the other.
     */
    @SerializedName("dailyToken")
    @Expose
    private String dailyToken;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setPersonalCode(String personalCode) {
        this.personalCode = personalCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDailyToken(String dailyToken) {
        this.dailyToken = dailyToken;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
