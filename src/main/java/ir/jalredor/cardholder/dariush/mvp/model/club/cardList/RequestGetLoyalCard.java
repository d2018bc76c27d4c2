package ir.jalredor.cardholder.dariush.mvp.model.club.cardList;

/**
 * token and tokenExpire are lowercase like the other loyalty requests, and the key names follow the
 * field names.
 */
public class RequestGetLoyalCard {

    private String token;
    private String tokenExpire;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
