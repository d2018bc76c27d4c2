/*
 * Body of the Keramat password request; it sends only the national code and, unlike its sibling
 * requests, no session token.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestKeramatReqPass {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
