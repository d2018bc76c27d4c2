/*
 * Carries the inputs of a balance request as plain JSON-mapped values. No setter transforms its
 * argument, so mobile and national code are sent exactly as given, unlike in the suggestion
 * request. @Expose matters only when Gson is built to exclude unannotated fields, and then all
 * four fields here are still included.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTaraBalance {
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTaraGeneralToken() {
        return taraGeneralToken;
    }

    public void setTaraGeneralToken(String taraGeneralToken) {
        this.taraGeneralToken = taraGeneralToken;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
