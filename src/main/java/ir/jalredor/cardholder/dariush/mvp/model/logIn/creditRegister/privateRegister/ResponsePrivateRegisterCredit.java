/*
 * Reply to the private credit registration. It has the same three keys as the login reply and
 * carries the cards as CardList entries.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;

import java.util.List;

public class ResponsePrivateRegisterCredit {

    /**
     * ResponseCode is a String here, unlike ResponseLoginCredit, so callers parse it.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    /**
     * Remains null when "CardLists" is missing, so check it before looping; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("CardLists")
    @Expose
    private List<CardList> cardLists = null;

    /**
     * Returns the raw string; a non-numeric code makes Integer.parseInt throw
     * NumberFormatException.
     */
    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public List<CardList> getCardLists() {
        return cardLists;
    }
}
