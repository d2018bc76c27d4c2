/*
 * Body of the store subcategory call, carrying a service id, the session token, a parent id and
 * paging values.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shaped like RequestStoreBrand: ServiceId always serializes, the id and page fields are strings.
 */
public class RequestStoreSubCategory {

    /**
     * Primitive int, so a body built without calling setServiceId still sends 0.
     */
    @SerializedName("ServiceId")
    @Expose
    private int ServiceId;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * setPageSize("20") and setPageNumber("1") serialize as quoted strings, "PageSize":"20" and
     * "PageNumber":"1", not as numbers.
     */
    @SerializedName("PageSize")
    @Expose
    private String pageSize;
    @SerializedName("PageNumber")
    @Expose
    private String pageNumber;

    public void setServiceId(int serviceId) {
        ServiceId = serviceId;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
