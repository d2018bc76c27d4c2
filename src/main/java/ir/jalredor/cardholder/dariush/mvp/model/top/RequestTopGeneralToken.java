/*
 * Request body pairing a national code with a token expiry value, both plain strings that Gson
 * writes under their annotated keys.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTopGeneralToken {
    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    /**
     * The key is lower-case tokenExpire, while NationalCode is capitalised. Gson compares keys
     * exactly, so each spelling is kept as written.
     */
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
