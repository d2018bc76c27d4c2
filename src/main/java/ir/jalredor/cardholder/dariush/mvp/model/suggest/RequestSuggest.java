/*
 * Holds the fields of a suggestion request. The mobile and national-code setters encrypt their
 * input on the way in, while every other setter stores its argument unchanged. The class carries
 * no JSON annotations, so a reflection-based serializer sees the field names exactly as declared,
 * and renaming a field changes its key.
 */
package ir.jalredor.cardholder.dariush.mvp.model.suggest;

import ir.jalredor.cardholder.dariush.util.encryption.AES;

public class RequestSuggest {
    private int TerminalGrpId;
    private int MerchId;
    private String Mobile;
    private String NationalCode;
    private String SuggestType;
    private String SuggestMessage;
    private String token;
    private String tokenExpire;

    public int getTerminalGrpId() {
        return TerminalGrpId;
    }

    public void setTerminalGrpId(int terminalGrpId) {
        TerminalGrpId = terminalGrpId;
    }

    public int getMerchId() {
        return MerchId;
    }

    public void setMerchId(int merchId) {
        MerchId = merchId;
    }

    public String getMobile() {
        return Mobile;
    }

    /**
     * Stores ciphertext, not the argument. getMobile returns the encrypted single-line string, so
     * passing that value back through this setter encrypts it a second time. CR and LF are
     * stripped from the encryption result; if that result were null, the replace call would throw
     * NullPointerException.
     */
    public void setMobile(String mobile) {
        Mobile = AES.ApiEncrypt(mobile, "API_AES_KEY_PLACEHOLDER", "API_AES_IV_PLACEHOLDER").replace("\n", "").replace("\r", "");
    }

    public String getNationalCode() {
        return NationalCode;
    }

    /**
     * Follows the same encrypt-then-strip-line-breaks path as setMobile, with the same key and IV
     * arguments, so getNationalCode also returns ciphertext rather than the value passed in.
     */
    public void setNationalCode(String nationalCode) {
        NationalCode = AES.ApiEncrypt(nationalCode, "API_AES_KEY_PLACEHOLDER", "API_AES_IV_PLACEHOLDER").replace("\n", "").replace("\r", "");
    }

    public String getSuggestType() {
        return SuggestType;
    }

    public void setSuggestType(String suggestType) {
        SuggestType = suggestType;
    }

    public String getSuggestMessage() {
        return SuggestMessage;
    }

    public void setSuggestMessage(String suggestMessage) {
        SuggestMessage = suggestMessage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
