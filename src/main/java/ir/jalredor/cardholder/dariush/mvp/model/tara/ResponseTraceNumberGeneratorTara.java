/*
 * Gson model of a reply with a success flag and a trace number, the number kept as text.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTraceNumberGeneratorTara {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("traceNumber")
    @Expose
    private String traceNumber;

    /**
     * Null when the key is absent.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getTraceNumber() {
        return traceNumber;
    }
}
