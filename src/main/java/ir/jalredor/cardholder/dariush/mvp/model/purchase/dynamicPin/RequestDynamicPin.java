/*
 * Dynamic PIN request body holding only the session token, sent under the key "tokenExpire".
 */
package ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin;

public class RequestDynamicPin {

    private String tokenExpire;

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
