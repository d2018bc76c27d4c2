/*
 * Builds login credentials whose setters each encrypt their input with AES.ApiEncrypt and keep the
 * result without line breaks, so the getters and toJSON see only encrypted text. toJSON packs the
 * three values into one compact, lowercased JSON string.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login;

import ir.jalredor.cardholder.dariush.util.encryption.AES;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestLoginCredit {

    private String MobileNumber;
    private String NationalCode;
    private String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = AES.ApiEncrypt(password, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER").replace("\n", "").replace("\r", "");
    }

    public String getNationalCode() {
        return NationalCode;
    }

    public void setNationalCode(String nationalCode) {
        NationalCode = AES.ApiEncrypt(nationalCode, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER").replace("\n", "").replace("\r", "");
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = AES.ApiEncrypt(mobileNumber, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER").replace("\n", "").replace("\r", "");
    }

    public String toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            // A field that was never set is null, and org.json's put removes a null value, so that
            // key is left out of the output.
            jsonObject.put("Password",getPassword());
            jsonObject.put("NationalCode",getNationalCode());
            jsonObject.put("MobileNumber",getMobileNumber());

            // Whitespace is stripped first and then keys and values alike are lowercased, so a
            // value "Ab C" becomes "abc".
            String jsonStr = jsonObject.toString().replaceAll("\\s","").toLowerCase();

            return jsonStr;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
