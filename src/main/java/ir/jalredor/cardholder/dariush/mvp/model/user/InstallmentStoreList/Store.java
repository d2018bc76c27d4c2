/*
 * One store entry that Gson parses from a list response, holding text fields, an amount and a
 * count. Most JSON keys are upper case with underscores, such as ADDRESS, INST_CNT and
 * TERMINAL_GRP_NAME; BusinessId and BusinessTitle are the exceptions. The annotations bridge those
 * keys to the Java field names, which never appear on the wire. Any missing key leaves its field
 * null.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Store {
    @SerializedName("ADDRESS")
    @Expose
    private String aDDRESS;
    /**
     * AMOUNT is read as a Long, so values beyond the int range parse without overflow.
     */
    @SerializedName("AMOUNT")
    @Expose
    private Long aMOUNT;
    /**
     * INST_CNT is read into an Integer, so a number outside the int range fails parsing. An absent
     * key leaves the field null.
     */
    @SerializedName("INST_CNT")
    @Expose
    private Integer iNSTCNT;
    @SerializedName("TEL")
    @Expose
    private String tEL;
    @SerializedName("TERMINAL_GRP_NAME")
    @Expose
    private String tERMINALGRPNAME;
    @SerializedName("BusinessId")
    @Expose
    private String businessId;
    @SerializedName("BusinessTitle")
    @Expose
    private String businessTitle;

    public String getADDRESS() {
        return aDDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        this.aDDRESS = aDDRESS;
    }

    public Long getAMOUNT() {
        return aMOUNT;
    }

    public void setAMOUNT(Long aMOUNT) {
        this.aMOUNT = aMOUNT;
    }

    public Integer getINSTCNT() {
        return iNSTCNT;
    }

    public void setINSTCNT(Integer iNSTCNT) {
        this.iNSTCNT = iNSTCNT;
    }

    public String getTEL() {
        return tEL;
    }

    public void setTEL(String tEL) {
        this.tEL = tEL;
    }

    public String getTERMINALGRPNAME() {
        return tERMINALGRPNAME;
    }

    public void setTERMINALGRPNAME(String tERMINALGRPNAME) {
        this.tERMINALGRPNAME = tERMINALGRPNAME;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessTitle() {
        return businessTitle;
    }

    public void setBusinessTitle(String businessTitle) {
        this.businessTitle = businessTitle;
    }
}
