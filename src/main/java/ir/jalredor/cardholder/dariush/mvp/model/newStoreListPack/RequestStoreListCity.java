/*
 * Carries a state id and the tokenExpire string for a store-list city request; both are Strings
 * and stay null until set.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

public class RequestStoreListCity {

    /**
     * The field has no annotation, so its exact spelling, capital S included, is the only name a
     * field-name-based serializer could use.
     */
    private String StateId;
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getStateId() {
        return StateId;
    }

    public void setStateId(String stateId) {
        StateId = stateId;
    }
}
