/*
 * Holds a lookup request: UserValue is encrypted by AES.ApiEncrypt when set, and SearchType is
 * kept as given.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login;

import ir.jalredor.cardholder.dariush.util.encryption.AES;

public class RequestIsRegister {

    private String UserValue;

    public String getUserValue() {
        return UserValue;
    }

    public void setUserValue(String userValue) {
        // Line breaks are stripped from the encrypted text, so the stored value is a single line.
        UserValue = AES.ApiEncrypt(userValue, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER").replace("\n", "").replace("\r", "");
    }

    private String SearchType;

    public String getSearchType() {
        return SearchType;
    }

    public void setSearchType(String searchType) {
        SearchType = searchType;
    }
}
