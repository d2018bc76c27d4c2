/*
 * Request body serialized by Gson into a JSON object whose keys come from the annotations. Key
 * casing is mixed: tokenExpire, pan and amount are lower camel case, while SrcRefNo, MobileNo and
 * TopToken are capitalised. Gson matches names exactly, so each key must match the server's
 * spelling. Nothing here checks that any field is set.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDeChargeTop {
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;
    @SerializedName("pan")
    @Expose
    private String pan;
    /**
     * Sent as SrcRefNo with a capital S, unlike the keys around it. Renaming the Java field is
     * harmless, but editing this string changes the wire key.
     */
    @SerializedName("SrcRefNo")
    @Expose
    private String srcRefNo;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("MobileNo")
    @Expose
    private Long mobileNo;
    /**
     * A boxed Long, so an unset amount stays null. Under default Gson settings it is then omitted
     * from the JSON rather than sent as zero.
     */
    @SerializedName("amount")
    @Expose
    private Long amount;
    @SerializedName("TopToken")
    @Expose
    private String topToken;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getSrcRefNo() {
        return srcRefNo;
    }

    public void setSrcRefNo(String srcRefNo) {
        this.srcRefNo = srcRefNo;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getTopToken() {
        return topToken;
    }

    public void setTopToken(String topToken) {
        this.topToken = topToken;
    }
}
