/*
 * Carries a single tokenExpire string for a store-list category request, read and written only
 * through its getter and setter.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

public class RequestStoreListCategory {

    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
