/*
 * Receives a transaction-list reply: Gson fills a list of AllTransaction entries plus a response
 * code and message from the annotated keys. Each entry is a flat record of one transaction with
 * its amount, branch, dates, customer names, identity code, mobile, item details, service type and
 * deposit type. Apart from id, every entry value arrives as a String, so any arithmetic or date
 * handling has to parse it at the caller. Nothing here validates, sorts or filters the list, and
 * the getters return exactly what Gson set.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseKeramatTransactionList {

    /**
     * Starts as null and stays null when the reply has no allTransactions key, so callers must
     * tell a missing list from an empty one before iterating.
     */
    @SerializedName("allTransactions")
    @Expose
    private List<AllTransaction> allTransactions = null;
    /**
     * ResponseCode is an Integer here but a String in ResponseIsRegister, so the same key is read
     * as different types by these two models.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;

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

    public String getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        this.responseInfo = responseInfo;
    }

    /**
     * AllTransaction is a non-static inner class, so each instance is tied to an enclosing
     * ResponseKeramatTransactionList. Code outside must create one through an outer instance, as
     * outer.new AllTransaction().
     */
    public class AllTransaction {

        /**
         * Amount is a String here, unlike the numeric amounts of the request classes, so summing
         * entries requires parsing each value first.
         */
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("BranchId")
        @Expose
        private String branchId;
        @SerializedName("DateTime")
        @Expose
        private String dateTime;
        @SerializedName("FactorDate")
        @Expose
        private String factorDate;
        @SerializedName("Fname")
        @Expose
        private String fname;
        /**
         * id is the only non-String entry field, and as a boxed Integer it is null when the key is
         * absent.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("Lname")
        @Expose
        private String lname;
        @SerializedName("MelliCode")
        @Expose
        private String melliCode;
        @SerializedName("Mobile")
        @Expose
        private String mobile;
        @SerializedName("PropsCount")
        @Expose
        private String propsCount;
        @SerializedName("PropsInstallmentPrice")
        @Expose
        private String propsInstallmentPrice;
        @SerializedName("PropsName")
        @Expose
        private String propsName;
        @SerializedName("ServiceType")
        @Expose
        private String serviceType;
        /**
         * The field is spelled DepositType with a capital letter, so its setter can assign it
         * without this., because the parameter name differs in case. The JSON key still comes from
         * the annotation.
         */
        @SerializedName("DepositType")
        @Expose
        private String DepositType;

        public String getDepositType() {
            return DepositType;
        }

        public void setDepositType(String depositType) {
            DepositType = depositType;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public String getPropsCount() {
            return propsCount;
        }

        public void setPropsCount(String propsCount) {
            this.propsCount = propsCount;
        }

        public String getFactorDate() {
            return factorDate;
        }

        public void setFactorDate(String factorDate) {
            this.factorDate = factorDate;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPropsInstallmentPrice() {
            return propsInstallmentPrice;
        }

        public void setPropsInstallmentPrice(String propsInstallmentPrice) {
            this.propsInstallmentPrice = propsInstallmentPrice;
        }

        public String getMelliCode() {
            return melliCode;
        }

        public void setMelliCode(String melliCode) {
            this.melliCode = melliCode;
        }

        public String getPropsName() {
            return propsName;
        }

        public void setPropsName(String propsName) {
            this.propsName = propsName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

    }

}
