/*
 * Builds a one-key JSON body from tokenExpire by hand with org.json instead of through Gson
 * annotations.
 */
package ir.jalredor.cardholder.dariush.mvp.model.debit;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestDebitInfo {


    private String tokenExpire;
    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String toJSON() {

        JSONObject reqData = new JSONObject();
        try {
            reqData.put("tokenExpire", this.getTokenExpire());
            // This strips all whitespace and lowercases everything, the key included, so the value
            // "A B" yields {"tokenexpire":"ab"}.
            return reqData.toString().replaceAll("\\s", "").toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

    }
}
