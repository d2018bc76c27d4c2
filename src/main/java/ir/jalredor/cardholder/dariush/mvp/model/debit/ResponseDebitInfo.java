/*
 * Gson response with a boxed remaining debit and a list of DebitInfo entries; when a key is
 * absent, its getter returns null, not 0 or an empty list.
 */
package ir.jalredor.cardholder.dariush.mvp.model.debit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDebitInfo {

    @SerializedName("RemainDebit")
    @Expose
    private Long remainDebit;
    @SerializedName("DebitInfoes")
    @Expose
    private List<DebitInfo> debitInfoes = null;

    public Long getRemainDebit() {
        return remainDebit;
    }

    public List<DebitInfo> getDebitInfoes() {
        return debitInfoes;
    }
}
