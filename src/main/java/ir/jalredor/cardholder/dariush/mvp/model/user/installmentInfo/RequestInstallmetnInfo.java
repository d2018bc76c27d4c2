/*
 * Holds the token-expiry value for the instalment-info request and renders it as compact JSON by
 * hand.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestInstallmetnInfo {
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
    /**
     * Strips all whitespace and lower-cases the whole text, key included, giving
     * {"tokenexpire":...}; a null token yields "{}".
     */
    public String toJSON() {
        JSONObject val = new JSONObject();

        try {
            val.put("tokenExpire", getTokenExpire());

            String temp = val.toString().replaceAll("\\s", "");

            return temp.toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
