/*
 * Carries only the token-expiry string for the instalment store-limit request, with no JSON helper
 * of its own.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit;

public class RequestInstallmentStoreLimit {
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
