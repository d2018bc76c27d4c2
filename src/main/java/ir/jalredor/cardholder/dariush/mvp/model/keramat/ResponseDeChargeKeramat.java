package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of Keramat transactions that can be de-charged. The reply to a single de-charge is
 * ResponseKeramatCharge.
 */
public class ResponseDeChargeKeramat {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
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
         * A boxed Long, unlike the String amount of the transaction history. It is null when the
         * key is absent.
         */
        @SerializedName("Amount")
        @Expose
        private Long amount;
        @SerializedName("Pan")
        @Expose
        private String pan;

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
    }
}
