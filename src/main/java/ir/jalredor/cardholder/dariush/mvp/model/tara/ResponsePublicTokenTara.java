/*
 * Gson model of a reply with a success flag and an access code, read through getters only.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePublicTokenTara {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("accessCode")
    @Expose
    private String accessCode;

    /**
     * Null, not false, when the key is missing.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getAccessCode() {
        return accessCode;
    }
}
