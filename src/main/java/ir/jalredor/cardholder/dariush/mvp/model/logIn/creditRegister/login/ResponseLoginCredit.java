/*
 * Reply to the credit login: a numeric response code, an info string and the user's cards as
 * CardList entries.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;

import java.util.List;

public class ResponseLoginCredit {

    /**
     * Boxed Integer, so a missing key leaves it null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    /**
     * Null, not empty, when the reply has no "CardLists" key.
     */
    @SerializedName("CardLists")
    @Expose
    private List<CardList> cardLists = null;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public List<CardList> getCardLists() {
        return cardLists;
    }
}
