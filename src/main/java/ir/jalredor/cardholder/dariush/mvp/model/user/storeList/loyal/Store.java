/*
 * Gson model of one loyalty store, holding business name, name, city, address and phone, all text
 * read through getters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.storeList.loyal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Store {

    /**
     * The key must match BussinesName exactly as spelled here, because Gson matches keys letter
     * for letter and by case; any other spelling leaves the field null.
     */
    @SerializedName("BussinesName")
    @Expose
    private String bussinesName;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Phone")
    @Expose
    private String phone;

    public String getBussinesName() {
        return bussinesName;
    }

    public String getName() {
        return name;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
