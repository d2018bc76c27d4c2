/*
 * Body of the wallet URL call, sending an application type and the session token. Both are free
 * strings, and the class checks neither.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestWalletUrls {

    @SerializedName("ApplicationType")
    @Expose
    private String applicationType;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
