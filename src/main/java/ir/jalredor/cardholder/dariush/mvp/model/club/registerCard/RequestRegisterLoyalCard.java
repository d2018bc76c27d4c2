package ir.jalredor.cardholder.dariush.mvp.model.club.registerCard;

/**
 * Loyalty card registration. The keys come from the field names, so "Loyal_Type" and "PAN" keep
 * their underscore and upper case.
 */
public class RequestRegisterLoyalCard {

    private String token;
    private String tokenExpire;
    private String Loyal_Type;
    private String PAN;
    private String NationalCode;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public void setLoyal_Type(String loyal_Type) {
        Loyal_Type = loyal_Type;
    }

    public void setPAN(String pan) {
        PAN = pan;
    }

    public void setNationalCode(String nationalCode) {
        NationalCode = nationalCode;
    }
}
