/*
 * Request body naming a terminal group and a priority number, both set through setters and written
 * by Gson.
 */
package ir.jalredor.cardholder.dariush.mvp.model.vitrin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestVitrinMerchantDetails {

    @SerializedName("TerminalGrpId")
    @Expose
    private Integer terminalGrpId;
    @SerializedName("PriorityNum")
    @Expose
    private Integer priorityNum;

    /**
     * Boxed, so null is allowed, and under Gson's default settings a null field is left out of the
     * JSON.
     */
    public void setTerminalGrpId(Integer terminalGrpId) {
        this.terminalGrpId = terminalGrpId;
    }

    public void setPriorityNum(Integer priorityNum) {
        this.priorityNum = priorityNum;
    }
}
