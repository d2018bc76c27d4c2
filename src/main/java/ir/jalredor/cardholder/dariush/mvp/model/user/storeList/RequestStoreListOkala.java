/*
 * Trimmed store-list query with filter, string coordinates, token expiry and paging; unlike
 * RequestStoreList it has no token, Pan, service fields or id arrays.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.storeList;

public class RequestStoreListOkala {
    private String Filter;
    public String getFilter() {
        return Filter;
    }
    public void setFilter(String filter) {
        Filter = filter;
    }
    private String Lat;
    public String getLat() {
        return Lat;
    }
    public void setLat(String lat) {
        Lat = lat;
    }
    private String tokenExpire;
    public String getTokenExpire() {
        return tokenExpire;
    }
    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
    /**
     * Named Long, this field obscures java.lang.Long inside the class; coordinates stay strings
     * and are passed on as given.
     */
    private String Long;

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }
    /**
     * Both paging ints read 0 until their setters run.
     */
    private int PageNumber;
    public int getPageNumber() {
        return PageNumber;
    }
    public void setPageNumber(int pageNumber) {
        this.PageNumber = pageNumber;
    }
    private int PageSize;
    public int getPageSize() {
        return PageSize;
    }
    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }
}
