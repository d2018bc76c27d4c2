/*
 * Maps a paged item list made of status fields, a TotalCount and a Subsidies list. Gson fills each
 * entry with id, name, quantity, amount and image URL. Each entry also carries two fields with no
 * Gson annotations, isSelected and requestValue. They start as false and zero and are set through
 * their setters.
 */
package ir.jalredor.cardholder.dariush.mvp.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetNotPurchasedCoupons {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;
    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;
    /**
     * Null when the reply lacks a Subsidies key, so check it before iterating.
     */
    @SerializedName("Subsidies")
    @Expose
    private List<Subsidies> subsidies = null;

    public List<Subsidies> getSubsidies() {
        return subsidies;
    }

    public void setSubsidies(List<Subsidies> subsidies) {
        this.subsidies = subsidies;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }


   /**
    * Static, so entries can be constructed with new without an outer instance. ItemId and quantity
    * are boxed Integers that stay null when their keys are absent, while amount is kept as a
    * string.
    */
   public static class Subsidies {

        @SerializedName("ItemId")
        @Expose
        private Integer ItemId;
        @SerializedName("ItemName")
        @Expose
        private String itemName;
        @SerializedName("Quantity")
        @Expose
        private Integer quantity;
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("ImageUrl")
        @Expose
        private String imageUrl;
        private Boolean isSelected=false;
        /**
         * Starts at zero under the same constructor rule. Because it is a boxed Long, a setter
         * call with null would make later unboxing throw.
         */
        private Long requestValue=Long.valueOf(0);

        public Long getRequestValue() {
            return requestValue;
        }

        public void setRequestValue(Long requestValue) {
            this.requestValue = requestValue;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Boolean isSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public Integer getItemId() {
            return ItemId;
        }

        public void setItemId(Integer itemId) {
            ItemId = itemId;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

}
