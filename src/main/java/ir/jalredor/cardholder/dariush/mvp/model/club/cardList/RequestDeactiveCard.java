/*
 * Gson request body: id goes out under key "Id" and tokenExpire under its own name. It has setters
 * only, and Gson's defaults drop null fields.
 */
package ir.jalredor.cardholder.dariush.mvp.model.club.cardList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDeactiveCard {

    @SerializedName("Id")
    @Expose
    private Long id;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setId(Long id) {
        this.id = id;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
