/*
 * Body of the refundable transaction call, sending the national code and session token under the
 * same keys as RequestKeramatRemain, "NationalCode" and "tokenExpire".
 */
package ir.jalredor.cardholder.dariush.mvp.model.refound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestGetRefundableTransaction {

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
