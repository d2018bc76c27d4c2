/*
 * Gathers the query for a store listing: free-text filter, Lat and Long, token and tokenExpire,
 * paging, Pan, BrandId, ServiceId, TerminalServiceType, and arrays of state, city, category and
 * subcategory ids. There is no logic; fields are set one by one and read back unchanged. No field
 * has @SerializedName, so a reflection mapper such as Gson uses the names as spelled, for example
 * "PageNumber" and "Long".
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.storeList;

public class RequestStoreList {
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

    /**
     * A field named Long obscures java.lang.Long inside this class, so a reference such as
     * Long.MAX_VALUE written here would be read as a member of this String field, not of
     * java.lang.Long.
     */
    private String Long;

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }

    /**
     * Int paging fields default to 0 when never set, so an untouched request carries page 0 with
     * size 0.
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
    private String Pan;

    public String getPan() {
        return Pan;
    }

    public void setPan(String pan) {
        Pan = pan;
    }
    private String BrandId;

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    private int ServiceId;

    public int getServiceId() {
        return ServiceId;
    }

    public void setServiceId(int serviceId) {
        ServiceId = serviceId;
    }

    private String TerminalServiceType;

    public String getTerminalServiceType() {
        return TerminalServiceType;
    }

    public void setTerminalServiceType(String terminalServiceType) {
        TerminalServiceType = terminalServiceType;
    }

    /**
     * Arrays are stored and returned by reference, not copied, so changing an array after
     * setStates or getStates also changes this request; the same holds for Cities, Categories and
     * SubCategories.
     */
    private int[] States;

    public int[] getStates() {
        return States;
    }

    public void setStates(int[] states) {
        States = states;
    }

    private int[] Cities;

    public int[] getCities() {
        return Cities;
    }

    public void setCities(int[] cities) {
        Cities = cities;
    }

    private int[] Categories;

    public int[] getCategories() {
        return Categories;
    }

    public void setCategories(int[] categories) {
        Categories = categories;
    }

    private int[] SubCategories;

    public int[] getSubCategories() {
        return SubCategories;
    }

    public void setSubCategories(int[] subCategories) {
        SubCategories = subCategories;
    }
}
