/*
 * Holds a four-field request body (code, pan, dailyToken, tokenExpire) that Gson maps through the
 * @SerializedName keys, with getters and setters that only copy values in and out. Its fields and
 * keys match RequestDailyReqPass exactly, so both serialize to the same JSON shape; unset fields
 * stay null.
 */
package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDailyRemain {


    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("dailyToken")
    @Expose
    private String dailyToken;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getDailyToken() {
        return dailyToken;
    }

    public void setDailyToken(String dailyToken) {
        this.dailyToken = dailyToken;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
