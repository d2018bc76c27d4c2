/*
 * Gson model of a reply with a total count and a Stores array, each element mapped to Store.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseInstallmentStoreList {

    /**
     * Parsed apart from the array, so nothing here ties it to the list's size.
     */
    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("Stores")
    @Expose
    private List<Store> stores = null;

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<Store> getStores() {
        return stores;
    }
}
