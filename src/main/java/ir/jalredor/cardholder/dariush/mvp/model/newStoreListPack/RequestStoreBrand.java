/*
 * Request body for a store-brand listing, carrying a service id, a sub-category id, paging values
 * and the tokenExpire value. Gson writes each field under the JSON key in its @SerializedName, so
 * renaming a Java field leaves the wire name unchanged, but editing an annotation changes it.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestStoreBrand {
    @SerializedName("ServiceId")
    @Expose
    private int ServiceId;

    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    @SerializedName("SubCategoryId")
    @Expose
    private int subCategoryId;

    /**
     * Page size and number are Strings, so they go out as JSON strings. Left unset they stay null,
     * and Gson by default omits null fields, whereas the int fields above are always written, as 0
     * when unset.
     */
    @SerializedName("PageSize")
    @Expose
    private String pageSize;

    @SerializedName("PageNumber")
    @Expose
    private String pageNumber;

    public int getServiceId() {
        return ServiceId;
    }

    public void setServiceId(int serviceId) {
        ServiceId = serviceId;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
