/*
 * Body holding only the session token under the "tokenExpire" key, set through a write-only
 * setter.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestWalletRemainInfo {

    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
