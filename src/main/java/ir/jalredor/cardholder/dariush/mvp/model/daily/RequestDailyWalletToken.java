/*
 * Holds pan, nationalCode and tokenExpire for a Gson-serialized request, with plain accessors.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDailyWalletToken {

    @SerializedName("pan")
    @Expose
    private String pan;
    /**
     * The JSON key here is NationalCode with a capital N, while the charge and decharge requests
     * use nationalCode, so this key is not interchangeable with theirs.
     */
    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;

    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

}
