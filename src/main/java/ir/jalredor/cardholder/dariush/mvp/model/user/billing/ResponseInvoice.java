/*
 * Carries the decoded invoice reply: account totals, a list of bill lines, and the reply's status
 * code, text and time. Each JSON key is bound to a field through @SerializedName, so Java names
 * can be renamed freely while the key strings must match the reply exactly. @Expose only has
 * effect when the Gson instance is built to exclude unannotated fields. Every field is a boxed
 * type, so any key missing from the reply leaves null rather than zero.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseInvoice {

    /**
     * Totals use Long, so they can go past the int range that bounds the per-line Debtor and
     * Creditor fields.
     */
    @SerializedName("TotalDebt")
    @Expose
    private Long totalDebt;
    @SerializedName("TotalCredit")
    @Expose
    private Long totalCredit;
    @SerializedName("TotalRemain")
    @Expose
    private Long totalRemain;
    /**
     * Stays null, not empty, when the reply omits CreditBill, so code that loops over it must
     * check for null first.
     */
    @SerializedName("CreditBill")
    @Expose
    private List<CreditBill> creditBill = null;
    /**
     * Boxed Integer: an absent ResponseCode key yields null, and comparing it with == against an
     * int literal unboxes it and throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;

    public Long getTotalDebt() {
        return totalDebt;
    }

    public void setTotalDebt(Long totalDebt) {
        this.totalDebt = totalDebt;
    }

    public Long getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(Long totalCredit) {
        this.totalCredit = totalCredit;
    }

    public Long getTotalRemain() {
        return totalRemain;
    }

    public void setTotalRemain(Long totalRemain) {
        this.totalRemain = totalRemain;
    }

    public List<CreditBill> getCreditBill() {
        return creditBill;
    }

    public void setCreditBill(List<CreditBill> creditBill) {
        this.creditBill = creditBill;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    /**
     * Non-static inner class: outside Gson, an instance can only be created through an enclosing
     * ResponseInvoice, as in invoice.new CreditBill().
     */
    public class CreditBill {

        @SerializedName("DocumentNumber")
        @Expose
        private Integer documentNumber;
        /**
         * DocumentDate and TransactionDate are mapped as whole numbers, so a non-numeric or
         * fractional value under these keys makes Gson fail to parse the whole reply.
         */
        @SerializedName("DocumentDate")
        @Expose
        private Integer documentDate;
        @SerializedName("TransactionDate")
        @Expose
        private Integer transactionDate;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Debtor")
        @Expose
        private Integer debtor;
        @SerializedName("Creditor")
        @Expose
        private Integer creditor;
        /**
         * Remain is the only per-line amount held as Long.
         */
        @SerializedName("Remain")
        @Expose
        private Long remain;
        @SerializedName("Status")
        @Expose
        private String status;

        public Integer getDocumentNumber() {
            return documentNumber;
        }

        public void setDocumentNumber(Integer documentNumber) {
            this.documentNumber = documentNumber;
        }

        public Integer getDocumentDate() {
            return documentDate;
        }

        public void setDocumentDate(Integer documentDate) {
            this.documentDate = documentDate;
        }

        public Integer getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(Integer transactionDate) {
            this.transactionDate = transactionDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getDebtor() {
            return debtor;
        }

        public void setDebtor(Integer debtor) {
            this.debtor = debtor;
        }

        public Integer getCreditor() {
            return creditor;
        }

        public void setCreditor(Integer creditor) {
            this.creditor = creditor;
        }

        public Long getRemain() {
            return remain;
        }

        public void setRemain(Long remain) {
            this.remain = remain;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
