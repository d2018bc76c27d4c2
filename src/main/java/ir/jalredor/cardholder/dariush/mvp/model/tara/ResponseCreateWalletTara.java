/*
 * Gson model of a reply holding a success flag, a Tara general token, an account number and a wage
 * percent, read through getters only.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateWalletTara {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("wagePercent")
    @Expose
    private String wagePercent;

    /**
     * Boxed, so it is null when the reply lacks the key, and unboxing it straight into a condition
     * would then throw.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getTaraGeneralToken() {
        return taraGeneralToken;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getWagePercent() {
        return wagePercent;
    }
}
