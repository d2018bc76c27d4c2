/*
 * Gson alone fills the fields, and getters alone read them. Each payment way comes as a pair of an
 * Active flag and a Discount, for example CreditActive with CreditDiscount, and this class holds
 * the two as independent values with no link between them. Every number and flag is boxed, so a
 * missing key leaves null.
 */
package ir.jalredor.cardholder.dariush.mvp.model.vitrin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a merchant's details: its name, ranking, phone and address, the ways it takes
 * payment with their discounts in percent, and its installment terms.
 */
public class ResponseVitrinMerchantDetails {

    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * Kept as text, so a ranking sent as the JSON number 4.5 arrives as "4.5", since Gson's string
     * reader takes a number as its text.
     */
    @SerializedName("ManualRanking")
    @Expose
    private String manualRanking;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("WebSiteUrl")
    @Expose
    private String webSiteUrl;
    /**
     * Boolean objects: Gson also accepts a quoted "true" here, while the string "yes" reads as
     * false, and a missing key gives null, which if (getCreditActive()) would unbox and throw on.
     */
    @SerializedName("CreditActive")
    @Expose
    private Boolean creditActive;
    @SerializedName("DebitActive")
    @Expose
    private Boolean debitActive;
    @SerializedName("InstallmentActive")
    @Expose
    private Boolean installmentActive;
    /**
     * Whole-number percents: 10 reads fine, while 12.5 fails the whole parse because Gson's
     * integer reader rejects fractions.
     */
    @SerializedName("CreditDiscount")
    @Expose
    private Integer creditDiscount;
    @SerializedName("DebitDiscount")
    @Expose
    private Integer debitDiscount;
    @SerializedName("InstallmentDiscount")
    @Expose
    private Integer installmentDiscount;
    /**
     * Both kept as received, with no check made between the two.
     */
    @SerializedName("MinInstallments")
    @Expose
    private Integer minInstallments;
    @SerializedName("MaxInstallments")
    @Expose
    private Integer maxInstallments;
    /**
     * A Long, so amounts above 2147483647, which an Integer field would reject, still parse.
     */
    @SerializedName("MinInstallmentAmount")
    @Expose
    private Long minInstallmentAmount;

    public String getStoreName() {
        return storeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getManualRanking() {
        return manualRanking;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public Boolean getCreditActive() {
        return creditActive;
    }

    public Boolean getDebitActive() {
        return debitActive;
    }

    public Boolean getInstallmentActive() {
        return installmentActive;
    }

    public Integer getCreditDiscount() {
        return creditDiscount;
    }

    public Integer getDebitDiscount() {
        return debitDiscount;
    }

    public Integer getInstallmentDiscount() {
        return installmentDiscount;
    }

    public Integer getMinInstallments() {
        return minInstallments;
    }

    public Integer getMaxInstallments() {
        return maxInstallments;
    }

    public Long getMinInstallmentAmount() {
        return minInstallmentAmount;
    }
}
