/*
 * Receives five values that Gson parses from the PascalCase keys BusinessName, StoreName, Address,
 * MerchID and Remain; the getters and setters only read and write the fields.
 */
package ir.jalredor.cardholder.dariush.mvp.model.debit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebitInfo {


    @SerializedName("BusinessName")
    @Expose
    private String businessName;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * MerchID and Remain are boxed as Integer and Long, so a missing or null key leaves them null
     * rather than 0, and callers must check before unboxing.
     */
    @SerializedName("MerchID")
    @Expose
    private Integer merchID;
    @SerializedName("Remain")
    @Expose
    private Long remain;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public Integer getMerchID() {
        return merchID;
    }

    public void setMerchID(Integer merchID) {
        this.merchID = merchID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Long getRemain() {
        return remain;
    }

    public void setRemain(Long remain) {
        this.remain = remain;
    }

}
