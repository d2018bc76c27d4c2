/*
 * Gson response with one string read from key "info"; getInfo() returns null when that key is
 * absent.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateWalletDaily {

    @SerializedName("info")
    @Expose
    private String info;

    public String getInfo() {
        return info;
    }
}
