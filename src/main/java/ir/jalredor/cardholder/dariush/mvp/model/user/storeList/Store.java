/*
 * Gson model of one store in a list, holding ids, title, ranking, image address, phone and
 * address, all read through getters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.storeList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Store {

    /**
     * Primitive ints, so a missing or null Id or BusinessId reads as 0 rather than null, and such
     * a 0 cannot be told apart from a real zero.
     */
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("BusinessId")
    @Expose
    private int businessId;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * A String, so TextView.setText shows it as text rather than taking it for a resource id.
     */
    @SerializedName("ManualRanking")
    @Expose
    private String manualRanking;
    @SerializedName("DefaultImageUrl")
    @Expose
    private String defaultImageUrl;
    /**
     * Text, so leading zeros and separators in the number are kept as sent.
     */
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("Address")
    @Expose
    private String address;

    public int getId() {
        return id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getTitle() {
        return title;
    }

    public String getManualRanking() {
        return manualRanking;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }
}
