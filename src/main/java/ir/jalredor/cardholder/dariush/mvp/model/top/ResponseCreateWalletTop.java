/*
 * Gson model of a reply with a success status and a message, read through getters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateWalletTop {

    @SerializedName("isSuccessStatus")
    @Expose
    private Boolean isSuccessStatus;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the key is missing, not false.
     */
    public Boolean getIsSuccessStatus() {
        return isSuccessStatus;
    }

    public String getMessage() {
        return message;
    }
}
