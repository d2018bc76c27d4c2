/*
 * Mutable holder for three string values of a hot offers request. Each value has a getter and
 * setter, and none of them is validated.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface.hotOffers;

public class RequestHotOffers {

    /**
     * All three fields start as null until set; DisplayLocation and ApplicationType are assigned
     * without this because their setter parameters differ in case.
     */
    private String DisplayLocation;
    private String tokenExpire;
    private String ApplicationType;

    public String getDisplayLocation() {
        return DisplayLocation;
    }

    public void setDisplayLocation(String displayLocation) {
        DisplayLocation = displayLocation;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getApplicationType() {
        return ApplicationType;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }
}
