/*
 * Holds the token-expiry value for an invoice request in two string forms: toJSON builds a
 * compact, lower-cased JSON object by hand, while toString has Gson serialize the field under its
 * Java name.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.billing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestInvoice {
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
    /**
     * Removes all whitespace and lower-cases the key and the value alike, so tokenExpire "Ab C"
     * gives {"tokenexpire":"abc"}; a null token leaves the object empty, giving "{}".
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
    @Override
    public String toString() {
        Gson gson=new GsonBuilder().create();
        return gson.toJson(this,RequestInvoice.class);
    }
}
