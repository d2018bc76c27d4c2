/*
 * Body of the Keramat remain call; it sends the national code and session token under
 * "NationalCode" and "tokenExpire", both set through write-only setters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestKeramatRemain {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
