/*
 * Request body for a purchase, carrying card details (CVV2, expiry year and month, Pin2 and its
 * PinType), a token and tokenExpire, a channel, a service type, free-form AdditionalData, an
 * installment count and the Amount. Every field is a String except NumberOfInstallment, an int
 * that is 0 until set, and Amount, a boxed Long that is null until set. The class has no
 * annotations and no constructor logic; it only stores what the setters receive.
 */
package ir.jalredor.cardholder.dariush.mvp.model.purchase;

public class RequestPurcahse {

    private String tokenExpire;
    private String ChannelId;
    private String token;
    private String AdditionalData;
    /**
     * Primitive int, so 0 is sent when no installment count is set.
     */
    private int NumberOfInstallment;
    private String CVV2;
    /**
     * Expiry year and month are Strings, so a month typed as 05 keeps its leading zero.
     */
    private String ExpYear;
    private String ExpMonth;
    private String Pin2;
    private String PinType;
    private String ServiceType;
    /**
     * Long, not long, so getAmount returns null until setAmount is called, and unboxing that null
     * into a long throws NullPointerException.
     */
    private Long Amount;

    public Long getAmount() {
        return Amount;
    }

    public void setAmount(Long amount) {
        Amount = amount;
    }

    public int getNumberOfInstallment() {
        return NumberOfInstallment;
    }

    public void setNumberOfInstallment(int numberOfInstallment) {
        NumberOfInstallment = numberOfInstallment;
    }

    public String getAdditionalData() {
        return AdditionalData;
    }

    public void setAdditionalData(String additionalData) {
        AdditionalData = additionalData;
    }

    public String getCVV2() {
        return CVV2;
    }

    public void setCVV2(String cvv2) {
        CVV2 = cvv2;
    }

    public String getExpYear() {
        return ExpYear;
    }

    public void setExpYear(String expYear) {
        ExpYear = expYear;
    }

    public String getExpMonth() {
        return ExpMonth;
    }

    public void setExpMonth(String expMonth) {
        ExpMonth = expMonth;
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

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public void setChannelId(String channelId) {
        ChannelId = channelId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
