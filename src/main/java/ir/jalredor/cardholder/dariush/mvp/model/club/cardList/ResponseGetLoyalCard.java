/*
 * Maps a reply that holds the usual three status fields plus a list of cards, each with an id, a
 * PAN and a loyalty type. Gson reads all of them through the annotated JSON keys. The outer object
 * owns the list, and each element is a CustomerLoyalCard that Gson builds while it parses the
 * customerLoyalCards array.
 */
package ir.jalredor.cardholder.dariush.mvp.model.club.cardList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetLoyalCard {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;
    @SerializedName("customerLoyalCards")
    @Expose
    private List<CustomerLoyalCard> customerLoyalCards = null;

    public List<CustomerLoyalCard> getCustomerLoyalCards() {
        return customerLoyalCards;
    }

    public void setCustomerLoyalCards(List<CustomerLoyalCard> customerLoyalCards) {
        this.customerLoyalCards = customerLoyalCards;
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
     * Not static, so code that creates one with new needs an enclosing ResponseGetLoyalCard
     * instance. The JSON key for pAN is PAN, and the key for loyalType is Loyal_Type.
     */
    public class CustomerLoyalCard {

        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("PAN")
        @Expose
        private String pAN;
        @SerializedName("Loyal_Type")
        @Expose
        private String loyalType;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPAN() {
            return pAN;
        }

        public void setPAN(String pAN) {
            this.pAN = pAN;
        }

        public String getLoyalType() {
            return loyalType;
        }

        public void setLoyalType(String loyalType) {
            this.loyalType = loyalType;
        }


    }
}
