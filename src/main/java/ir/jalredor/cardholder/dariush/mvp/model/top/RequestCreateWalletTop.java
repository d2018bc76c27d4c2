/*
 * Carries a mobile number and a national code. Gson maps each field to the JSON key named in its
 * annotation.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCreateWalletTop {
    /**
     * A boxed Long, so an unset number stays null, and Gson's default output leaves the key out.
     */
    @SerializedName("MobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;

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
}
