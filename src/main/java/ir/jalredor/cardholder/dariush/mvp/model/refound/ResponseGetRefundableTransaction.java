/*
 * Gson-mapped reply listing refundable transactions. It holds the usual code, info and timestamp
 * plus a list of RefundRequest entries. Gson builds one RefundRequest from each element of the
 * RefundRequests JSON array, and the getters return what Gson set. An entry's RelatedTransId is a
 * String, while the matching field in RequestCreateRefund is an int, so moving a value from one to
 * the other needs a conversion.
 */
package ir.jalredor.cardholder.dariush.mvp.model.refound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetRefundableTransaction {
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;
    /**
     * Starts as null and stays null when the reply has no RefundRequests key, so callers must
     * check for null before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("RefundRequests")
    @Expose
    private List<RefundRequest> refundRequests = null;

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

    public List<RefundRequest> getRefundRequests() {
        return refundRequests;
    }

    public void setRefundRequests(List<RefundRequest> refundRequests) {
        this.refundRequests = refundRequests;
    }

    /**
     * One refundable transaction as sent by the server. The class is static and nested, so Gson
     * can create it without an enclosing ResponseGetRefundableTransaction instance, which a
     * non-static inner class would need.
     */
    public static class RefundRequest {
        @SerializedName("CustId")
        @Expose
        private Integer custId;
        @SerializedName("CustAccId")
        @Expose
        private Integer custAccId;
        @SerializedName("ServiceId")
        @Expose
        private Integer serviceId;
        /**
         * DbAmount is an Integer, so an amount above 2,147,483,647 does not fit. Gson then fails
         * with a parse exception instead of wrapping the value.
         */
        @SerializedName("DbAmount")
        @Expose
        private Integer dbAmount;
        /**
         * RefNo is an Integer here, whereas ResponsePurchase carries refNO as a String.
         */
        @SerializedName("RefNo")
        @Expose
        private Integer refNo;
        @SerializedName("MerchId")
        @Expose
        private Integer merchId;

        @SerializedName("MerchantName")
        @Expose
        private String merchantName;

        @SerializedName("TransTypeId")
        @Expose
        private Integer transTypeId;
        /**
         * TransDate keeps the raw string from the server; nothing here parses or checks its
         * format.
         */
        @SerializedName("TransDate")
        @Expose
        private String transDate;
        /**
         * RelatedTransId is a String here, but RequestCreateRefund expects an int. A value such as
         * "1234" needs Integer.parseInt, which throws NumberFormatException on empty or
         * non-numeric text.
         */
        @SerializedName("RelatedTransId")
        @Expose
        private String relatedTransId;

        /**
         * Pan is a Long because a 16-digit number exceeds int's maximum of 2,147,483,647 but fits
         * in a long. As a boxed type it is null when the key is missing, and as a number it keeps
         * no leading zeros.
         */
        @SerializedName("Pan")
        @Expose
        private Long pan;

        @SerializedName("TerminalId")
        @Expose
        private Integer terminalId;

        /**
         * Status is a boxed Integer, so it is null when the key is absent; this class gives its
         * values no meaning.
         */
        @SerializedName("Status")
        @Expose
        private Integer status;

        public Long getPan() {
            return pan;
        }

        public void setPan(Long pan) {
            this.pan = pan;
        }

        public Integer getCustId() {
            return custId;
        }

        public void setCustId(Integer custId) {
            this.custId = custId;
        }

        public Integer getCustAccId() {
            return custAccId;
        }

        public void setCustAccId(Integer custAccId) {
            this.custAccId = custAccId;
        }

        public Integer getServiceId() {
            return serviceId;
        }

        public void setServiceId(Integer serviceId) {
            this.serviceId = serviceId;
        }

        public Integer getDbAmount() {
            return dbAmount;
        }

        public void setDbAmount(Integer dbAmount) {
            this.dbAmount = dbAmount;
        }

        public Integer getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(Integer terminalId) {
            this.terminalId = terminalId;
        }

        public Integer getRefNo() {
            return refNo;
        }

        public void setRefNo(Integer refNo) {
            this.refNo = refNo;
        }

        public Integer getMerchId() {
            return merchId;
        }

        public void setMerchId(Integer merchId) {
            this.merchId = merchId;
        }

        public Integer getTransTypeId() {
            return transTypeId;
        }

        public void setTransTypeId(Integer transTypeId) {
            this.transTypeId = transTypeId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        public String getRelatedTransId() {
            return relatedTransId;
        }

        public void setRelatedTransId(String relatedTransId) {
            this.relatedTransId = relatedTransId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;

        }
    }
}
