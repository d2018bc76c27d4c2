/*
 * Request body for asking the Tara service for a trace number. Callers fill it through setters
 * only, and Gson writes each annotated field under its serialized key; with no getters, only
 * Gson's reflection reads the fields back.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTraceNumberGeneratorTara {

    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A String here, while the charge and de-charge requests send the amount as a number.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;

    /**
     * Each setter only stores its value; none validates it, and a field never set stays null.
     */
    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The caller formats the number before passing it, so 150000 arrives here as "150000".
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTaraGeneralToken(String taraGeneralToken) {
        this.taraGeneralToken = taraGeneralToken;
    }
}
