/*
 * Category list body holding only the session token; the field has no annotation, so its Java name
 * is the key.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

public class RequestStoreCategory {

    private String tokenExpire;

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
