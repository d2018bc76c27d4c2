/*
 * Request body carrying a mobile number, a national code and a token, each written by Gson under
 * its annotated key.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTopBalance {
    @SerializedName("MobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    /**
     * The key is spelled TopToken, matching the spelling used for the same field in
     * RequestDeChargeTop.
     */
    @SerializedName("TopToken")
    @Expose
    private String topToken;

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getTopToken() {
        return topToken;
    }

    public void setTopToken(String topToken) {
        this.topToken = topToken;
    }
}
