/*
 * Builds a purchase request from a national code, a list of basket entries, a tokenExpire value,
 * and the Pin2 and PinType strings. Gson writes all of them under the annotated keys. Each basket
 * entry pairs an item id with a quantity. The caller fills the list with BasketValue objects
 * before the request is serialized.
 */
package ir.jalredor.cardholder.dariush.mvp.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestPurchaseCoupon {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("BasketValue")
    @Expose
    private List<BasketValue> basketValue = null;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    @SerializedName("Pin2")
    @Expose
    private String Pin2;
    @SerializedName("PinType")
    @Expose
    private String PinType;

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public List<BasketValue> getBasketValue() {
        return basketValue;
    }

    public void setBasketValue(List<BasketValue> basketValue) {
        this.basketValue = basketValue;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public String getPin2() {
        return Pin2;
    }

    public void setPin2(String pin2) {
        Pin2 = pin2;
    }

    public String getPinType() {
        return PinType;
    }

    public void setPinType(String pinType) {
        PinType = pinType;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

   /**
    * Static, so an entry can be created on its own with new while the basket is being built. Both
    * the item id and the quantity are sent as strings.
    */
   public static class BasketValue {

        @SerializedName("ItemId")
        @Expose
        private String itemId;
        @SerializedName("Quantity")
        @Expose
        private String quantity;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

    }

}
