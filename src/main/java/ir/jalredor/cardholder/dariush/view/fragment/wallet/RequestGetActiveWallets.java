/*
 * Request body that carries a single token-expiry string, filled through its only setter.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

public class RequestGetActiveWallets {

    private String tokenExpire;

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
