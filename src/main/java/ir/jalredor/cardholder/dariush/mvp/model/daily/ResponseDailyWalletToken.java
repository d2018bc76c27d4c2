/*
 * Gson response giving an access token, two wage percentages and an exist flag. The percentages
 * arrive as strings, so callers must parse them before any arithmetic, and a missing key leaves
 * them null.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDailyWalletToken {

    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("wagePercentCr")
    @Expose
    private String wagePercentCr;
    @SerializedName("wagePercentBon")
    @Expose
    private String wagePercentBon;
    /**
     * Primitive, so an absent "exist" reads as false and the wallet is then created.
     */
    @SerializedName("exist")
    @Expose
    private boolean exist;

    public String getAccessToken() {
        return accessToken;
    }

    public String getWagePercentCr() {
        return wagePercentCr;
    }

    public String getWagePercentBon() {
        return wagePercentBon;
    }

    public boolean isExist() {
        return exist;
    }
}
