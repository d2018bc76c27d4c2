/*
 * Holds the query for the Loyality store listing: token and tokenExpire, filter text, integer
 * coordinates, paging and Loyal_Type, each set and read back with no processing.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.storeList;

public class RequestStoreListLoyality {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    private String FilterText;

    public String getFilterText() {
        return FilterText;
    }

    public void setFilterText(String filterText) {
        FilterText = filterText;
    }

    /**
     * Unlike RequestStoreList, Lat and Long are int here, so fractional coordinates cannot be
     * stored; an unset value reads 0.
     */
    private int Lat;

    public int getLat() {
        return Lat;
    }

    public void setLat(int lat) {
        Lat = lat;
    }

    /**
     * This field also obscures java.lang.Long within the class.
     */
    private int Long;

    public int getLong() {
        return Long;
    }

    public void setLong(int aLong) {
        Long = aLong;
    }

    /**
     * Paging values default to 0 until set.
     */
    private int PageNumber;

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    private int PageSize;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Loyal_Type is a free string; nothing here checks its value.
     */
    private String Loyal_Type;

    public String getLoyal_Type() {
        return Loyal_Type;
    }

    public void setLoyal_Type(String loyal_Type) {
        Loyal_Type = loyal_Type;
    }
}
