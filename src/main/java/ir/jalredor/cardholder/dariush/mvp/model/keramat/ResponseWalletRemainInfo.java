/*
 * Receives a wallet-balance reply from Gson: a response code, message and timestamp plus two
 * remaining balances, debit and credit. The class stores what the parser sets and returns it
 * unchanged.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWalletRemainInfo {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;

    /**
     * DebitRemain and CreditRemain are nullable Longs, so a reply that lacks either key yields
     * null rather than 0. Callers must check for null before unboxing or adding them.
     */
    @SerializedName("DebitRemain")
    @Expose
    private Long debitRemain;
    @SerializedName("CreditRemain")
    @Expose
    private Long creditRemain;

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

    public Long getDebitRemain() {
        return debitRemain;
    }

    public void setDebitRemain(Long debitRemain) {
        this.debitRemain = debitRemain;
    }

    public Long getCreditRemain() {
        return creditRemain;
    }

    public void setCreditRemain(Long creditRemain) {
        this.creditRemain = creditRemain;
    }

}
