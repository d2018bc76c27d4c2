/*
 * Maps a reply with a numeric response code, a text message and an array of transactions. Each
 * array element becomes a nested Transaction, whose getters expose one row.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The de-charge list of the Tara, Top and Daily wallets; all three use the same shape.
 */
public class ResponseTaraDeChargeList {

    /**
     * Boxed, so it is null when absent; compare with equals, or unbox only after a null check.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    /**
     * Stays null when the reply has no Transactions key, while an empty array gives an empty list,
     * so callers that need to tell these apart check for null first.
     */
    @SerializedName("Transactions")
    @Expose
    private List<Transaction> transactions = null;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public static class Transaction {

        @SerializedName("ServiceType")
        @Expose
        private String serviceType;
        @SerializedName("DateTime")
        @Expose
        private String dateTime;
        @SerializedName("RefNo")
        @Expose
        private String refNo;
        /**
         * Gson reads this as a whole number: 12000 or 12000.0 parse, while 12.5 makes the parse of
         * the whole reply fail.
         */
        @SerializedName("Amount")
        @Expose
        private Long amount;
        @SerializedName("Pan")
        @Expose
        private String pan;
        /**
         * The wage amount, kept as text.
         */
        @SerializedName("NewDBAmount")
        @Expose
        private String newDBAmount;

        public String getServiceType() {
            return serviceType;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getRefNo() {
            return refNo;
        }

        public Long getAmount() {
            return amount;
        }

        public String getPan() {
            return pan;
        }

        public String getNewDBAmount() {
            return newDBAmount;
        }
    }
}
