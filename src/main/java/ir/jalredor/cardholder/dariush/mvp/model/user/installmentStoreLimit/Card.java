/*
 * Gson model of one card entry, with a card number and a minimum and a maximum amount, all boxed
 * integers.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card {

    /**
     * Integer fields make Gson reject values above 2147483647, which fails the whole parse.
     */
    @SerializedName("CardNo")
    @Expose
    private Integer cardNo;
    @SerializedName("MinAmount")
    @Expose
    private Integer minAmount;
    @SerializedName("MaxAmount")
    @Expose
    private Integer maxAmount;

    public Integer getCardNo() {
        return cardNo;
    }

    public Integer getMinAmount() {
        return minAmount;
    }

    public Integer getMaxAmount() {
        return maxAmount;
    }
}
