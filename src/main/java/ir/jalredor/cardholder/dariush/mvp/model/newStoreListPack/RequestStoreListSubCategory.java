/*
 * Carries the tokenExpire string and an Id string for a store-list sub-category request; both
 * start null and change only through the setters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

public class RequestStoreListSubCategory {

    private String tokenExpire;

    private String Id;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
