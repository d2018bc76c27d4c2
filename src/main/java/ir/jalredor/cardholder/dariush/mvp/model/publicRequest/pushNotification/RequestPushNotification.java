/*
 * Holds the values for a push-notification request: tokenExpire, an application type, a national
 * code and paging. Unlike the String paging fields in RequestStoreBrand, PageSize and PageNumber
 * here are ints, so they start at 0 rather than null.
 */
package ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification;

public class RequestPushNotification {
    private String tokenExpire;
    /**
     * Primitive int fields cannot be null, so a value of 0 looks the same as one that was never
     * set.
     */
    private int PageSize;
    private int PageNumber;
    private String ApplicationType;
    private String nationalCode;


    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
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

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }
}
