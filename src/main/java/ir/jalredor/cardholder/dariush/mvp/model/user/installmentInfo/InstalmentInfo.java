/*
 * Describes one instalment plan as decoded from the server: amount, total count, start and finish
 * dates, terminal group name, transaction date, and counts of matured versus not matured and
 * cleared versus not cleared instalments. Getters and setters mirror the upper-case JSON keys.
 * Alongside these it keeps an expanded flag that no key annotation maps, which callers set with
 * setExpanded and read with isExpanded.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstalmentInfo {
    private boolean expanded;
    /**
     * Every counter is boxed, so a key absent from the reply leaves null; check for null before
     * any arithmetic, such as adding matured and not matured counts.
     */
    @SerializedName("NOT_MATURED_COUNT")
    @Expose
    private Integer nOTMATUREDCOUNT;
    @SerializedName("INST_AMNT")
    @Expose
    private Long iNSTAMNT;
    @SerializedName("INST_COUNT")
    @Expose
    private Integer iNSTCOUNT;
    /**
     * Both dates are kept as raw strings exactly as received; nothing here parses or checks them.
     */
    @SerializedName("INST_FINISH_DATE")
    @Expose
    private String iNSTFINISHDATE;
    @SerializedName("INST_START_DATE")
    @Expose
    private String iNSTSTARTDATE;
    @SerializedName("MATURED_COUNT")
    @Expose
    private Integer mATUREDCOUNT;
    @SerializedName("TERMINAL_GRP_NAME")
    @Expose
    private String tERMINALGRPNAME;
    @SerializedName("TRANS_DT")
    @Expose
    private String tRANSDT;
    @SerializedName("NOT_CLEARED_COUNT")
    @Expose
    private Integer nOTCLEAREDCOUNT;
    @SerializedName("CLEARED_COUNT")
    @Expose
    private Integer cLEAREDCOUNT;

    public Integer getCLEAREDCOUNT() {
        return cLEAREDCOUNT;
    }

    public void setCLEAREDCOUNT(Integer cLEAREDCOUNT) {
        this.cLEAREDCOUNT = cLEAREDCOUNT;
    }

    public Integer getMATUREDCOUNT() {
        return mATUREDCOUNT;
    }

    public void setMATUREDCOUNT(Integer mATUREDCOUNT) {
        this.mATUREDCOUNT = mATUREDCOUNT;
    }

    public Integer getNOTCLEAREDCOUNT() {
        return nOTCLEAREDCOUNT;
    }

    public void setNOTCLEAREDCOUNT(Integer nOTCLEAREDCOUNT) {
        this.nOTCLEAREDCOUNT = nOTCLEAREDCOUNT;
    }

    public Integer getNOTMATUREDCOUNT() {
        return nOTMATUREDCOUNT;
    }

    public void setNOTMATUREDCOUNT(Integer nOTMATUREDCOUNT) {
        this.nOTMATUREDCOUNT = nOTMATUREDCOUNT;
    }

    public Long getINSTAMNT() {
        return iNSTAMNT;
    }

    public void setINSTAMNT(Long iNSTAMNT) {
        this.iNSTAMNT = iNSTAMNT;
    }

    public Integer getINSTCOUNT() {
        return iNSTCOUNT;
    }

    public void setINSTCOUNT(Integer iNSTCOUNT) {
        this.iNSTCOUNT = iNSTCOUNT;
    }

    public String getINSTFINISHDATE() {
        return iNSTFINISHDATE;
    }

    public void setINSTFINISHDATE(String iNSTFINISHDATE) {
        this.iNSTFINISHDATE = iNSTFINISHDATE;
    }

    public String getINSTSTARTDATE() {
        return iNSTSTARTDATE;
    }

    public void setINSTSTARTDATE(String iNSTSTARTDATE) {
        this.iNSTSTARTDATE = iNSTSTARTDATE;
    }

    public String getTERMINALGRPNAME() {
        return tERMINALGRPNAME;
    }

    public void setTERMINALGRPNAME(String tERMINALGRPNAME) {
        this.tERMINALGRPNAME = tERMINALGRPNAME;
    }

    public String getTRANSDT() {
        return tRANSDT;
    }

    public void setTRANSDT(String tRANSDT) {
        this.tRANSDT = tRANSDT;
    }
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    public boolean isExpanded() {
        return expanded;
    }
}
