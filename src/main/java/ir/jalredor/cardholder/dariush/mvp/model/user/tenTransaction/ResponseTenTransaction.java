/*
 * Maps a reply with a remaining amount and a list of transactions. Each Transaction row carries an
 * amount, a deposit type, a merchant, a service type, a time and an installment count, and setters
 * can rewrite three of its fields after parsing.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTenTransaction {

    /**
     * Boxed Long, so it is null when Remain is missing, and unboxing it needs a check first.
     */
    @SerializedName("Remain")
    @Expose
    private Long remain;
    /**
     * Gson fills a List field with an ArrayList, which DialogTenTransaction relies on when it casts
     * the result.
     */
    @SerializedName("Transactions")
    @Expose
    private List<Transaction> transactions = null;

    public Long getRemain() {
        return remain;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public static class Transaction {

        /**
         * Held as text, so setAmount can overwrite it with any string, numeric or not.
         */
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("DepositType")
        @Expose
        private String depositType;
        @SerializedName("MerchantName")
        @Expose
        private String merchantName;
        @SerializedName("ServiceType")
        @Expose
        private String serviceType;
        @SerializedName("DateTime")
        @Expose
        private String dateTime;
        /**
         * Boxed Integer, so a row without InstallmentCount gives null rather than 0.
         */
        @SerializedName("InstallmentCount")
        @Expose
        private Integer installmentCount;

        public String getAmount() {
            return amount;
        }

        /**
         * Setters change the parsed row in place, so every holder of this object sees the new
         * value.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDepositType() {
            return depositType;
        }

        public void setDepositType(String depositType) {
            this.depositType = depositType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getDateTime() {
            return dateTime;
        }

        public Integer getInstallmentCount() {
            return installmentCount;
        }
    }
}
