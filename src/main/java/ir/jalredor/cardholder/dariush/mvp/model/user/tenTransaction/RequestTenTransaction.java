/*
 * Builds a compact JSON request body from two string fields using org.json.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestTenTransaction {

    private String tokenExpire;
    private String Type;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tokenExpire", getTokenExpire());
            jsonObject.put("Type", getType());
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the result is an empty string rather than null, so callers never
            // receive partial JSON.
            return "";
        }
        // Removes all whitespace, including whitespace inside values, and lowercases keys and
        // values alike. For example, tokenExpire "Ab C" and Type "X" yield a body with
        // "tokenexpire":"abc" and "type":"x". A null field is left out, because org.json drops a
        // key put with null.
        return jsonObject.toString().replaceAll("\\s", "").toLowerCase();
    }
}
