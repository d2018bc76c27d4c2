/*
 * Holds the three String values for a hot-offers request: tokenExpire, an application type and a
 * display location. None of the fields is annotated, so the capitalised names ApplicationType and
 * DisplayLocation are what a field-name-based serializer would write.
 */
package ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers;

public class RequestHotOffers {
    private String tokenExpire;

    private String ApplicationType;

    private String DisplayLocation;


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
