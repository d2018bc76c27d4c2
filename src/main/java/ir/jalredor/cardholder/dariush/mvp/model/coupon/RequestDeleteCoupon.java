/*
 * Gson request body of three strings whose JSON keys are fixed by @SerializedName, so renaming a
 * Java field leaves the wire keys unchanged. An unset field stays null, and Gson's default
 * settings omit it from the output.
 */
package ir.jalredor.cardholder.dariush.mvp.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Deletes one basket of the coupon history, named by its UniqueCode.
 */
public class RequestDeleteCoupon {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("UniqueCode")
    @Expose
    private String uniqueCode;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

}
