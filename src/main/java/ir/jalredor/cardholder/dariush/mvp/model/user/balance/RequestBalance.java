/*
 * Holds one token expiry value and builds a compact JSON string from it by hand with org.json, not
 * Gson.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.balance;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBalance {
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }


    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tokenExpire", getTokenExpire());
            String obj = jsonObject.toString();
            // Strips every whitespace character and lowercases the whole text, key and value
            // alike. For example, tokenExpire "Ab 12" becomes {"tokenexpire":"ab12"}. If a
            // JSONException is thrown, the method returns an empty string instead.
            String result = obj.replaceAll("\\s", "").toLowerCase();
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

}
