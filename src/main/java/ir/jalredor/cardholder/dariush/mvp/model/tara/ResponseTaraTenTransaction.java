/*
 * Parses a transaction-history reply made of a response code and a list of AllTransaction entries.
 * Each entry describes one transaction with its timestamps, type codes, amounts, description and
 * extra data. Gson fills the list from the allTransactions array, building one AllTransaction per
 * element. Nothing in the class limits how many entries the list holds.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTaraTenTransaction {
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    /**
     * Starts as null and stays null when the reply has no allTransactions key, so callers must
     * check for null before iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("allTransactions")
    @Expose
    private List<AllTransaction> allTransactions = null;

    public List<AllTransaction> getAllTransactions() {
        return allTransactions;
    }

    public void setAllTransactions(List<AllTransaction> allTransactions) {
        this.allTransactions = allTransactions;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * A non-static inner class, so code outside an instance of ResponseTaraTenTransaction must
     * write outer.new AllTransaction() to build one.
     */
    public class AllTransaction {

        /**
         * The only numeric field in an entry. A JSON value with a fractional part, or one beyond
         * the long range, makes Gson throw JsonSyntaxException.
         */
        @SerializedName("LogSaveDte")
        @Expose
        private Long logSaveDte;
        /**
         * Entries carry both this DateTime string and transactionTime as text, so comparing or
         * sorting by time requires parsing first.
         */
        @SerializedName("DateTime")
        @Expose
        private String dateTime;
        @SerializedName("DepositType")
        @Expose
        private String depositType;
        @SerializedName("requestTypeCode")
        @Expose
        private String requestTypeCode;
        @SerializedName("transactionTime")
        @Expose
        private String transactionTime;
        /**
         * The amounts, including amountSamin and WageAmount, are Strings. Gson accepts a JSON
         * number here and stores its text, so arithmetic needs parsing first; for example,
         * "150000" passed through Long.parseLong gives 150000.
         */
        @SerializedName("amountTara")
        @Expose
        private String amountTara;
        @SerializedName("desc")
        @Expose
        private String desc;
        @SerializedName("additionalData")
        @Expose
        private String additionalData;
        @SerializedName("amountSamin")
        @Expose
        private String amountSamin;
        @SerializedName("ServiceType")
        @Expose
        private String serviceType;
        /**
         * The key is capitalized while the field is camelCase, as with LogSaveDte, DateTime,
         * DepositType and ServiceType. The mixed casing follows the reply, so each annotation
         * string must stay exactly as written.
         */
        @SerializedName("WageAmount")
        @Expose
        private String wageAmount;


        public String getWageAmount() {
            return wageAmount;
        }

        public void setWageAmount(String wageAmount) {
            this.wageAmount = wageAmount;
        }


        public String getAdditionalData() {
            return additionalData;
        }

        public void setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
        }

        public String getAmountTara() {
            return amountTara;
        }

        public void setAmountTara(String amountTara) {
            this.amountTara = amountTara;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRequestTypeCode() {
            return requestTypeCode;
        }

        public void setRequestTypeCode(String requestTypeCode) {
            this.requestTypeCode = requestTypeCode;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public String getAmountSamin() {
            return amountSamin;
        }

        public void setAmountSamin(String amountSamin) {
            this.amountSamin = amountSamin;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getDepositType() {
            return depositType;
        }

        public void setDepositType(String depositType) {
            this.depositType = depositType;
        }

        public Long getLogSaveDte() {
            return logSaveDte;
        }

        public void setLogSaveDte(Long logSaveDte) {
            this.logSaveDte = logSaveDte;
        }
    }
}
