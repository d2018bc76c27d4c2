/*
 * Decoded reply for the Loyality store listing: a total count, a status code and message, and a
 * list of Store items from the loyal package.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.storeList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.loyal.Store;

import java.util.List;

public class ResponseStoreListLoyality {
    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;
    /**
     * Boxed, so it is null when the key is absent.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * The JSON key is "loyalStores" while the field and accessors say stores; changing the key
     * string breaks decoding, renaming the field does not. A missing key leaves null.
     */
    @SerializedName("loyalStores")
    @Expose
    private List<Store> stores = null;

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
