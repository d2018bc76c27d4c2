/*
 * Request body for listing de-charges, keyed by wallet type, customer id, national code and wallet
 * remain, plus the token expiry. Its keys are capitalized except tokenExpire, so the annotations,
 * not the Java names, fix the JSON shape.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequsetTaraDeChargeList {

    /**
     * The Integer and Long fields are boxed. An unset one stays null and, with Gson's default
     * settings, is left out of the JSON rather than sent as 0.
     */
    @SerializedName("WalletType")
    @Expose
    private Integer walletType;
    @SerializedName("CustId")
    @Expose
    private Integer custId;
    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    /**
     * Long allows values beyond the int maximum of 2,147,483,647.
     */
    @SerializedName("WalletRemain")
    @Expose
    private Long walletRemain;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public Integer getWalletType() {
        return walletType;
    }

    public void setWalletType(Integer walletType) {
        this.walletType = walletType;
    }

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public Long getWalletRemain() {
        return walletRemain;
    }

    public void setWalletRemain(Long walletRemain) {
        this.walletRemain = walletRemain;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
