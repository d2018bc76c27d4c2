/*
 * Plain mutable holder for one card transaction. Every value, amounts and installment count
 * included, is stored as a String and exposed through getters and setters that do no checking or
 * conversion.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.transaction;

/**
 * No constructor is declared, so a new instance starts with every field null until its setter is
 * called.
 */
public class Transaction {
    private String cardNumber;
    private String refNo;
    private String responseMessage;
    private String responseCode;
    private String terminalID;
    /**
     * Date and time are kept as two separate unparsed strings, and combining or ordering them is
     * left to the code that reads them.
     */
    private String date;
    private String time;
    /**
     * Amount and payedAmount are text, so sums, comparisons or formatting need parsing by the
     * caller, and no number format is enforced here.
     */
    private String amount;
    private String payedAmount;
    private String serviceId;
    private String terminalName;
    /**
     * Held as a String rather than a number, so the setter accepts any text, including an empty
     * one.
     */
    private String selectedInstallmentCount;

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getSelectedInstallmentCount() {
        return selectedInstallmentCount;
    }

    public void setSelectedInstallmentCount(String selectedInstallmentCount) {
        this.selectedInstallmentCount = selectedInstallmentCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
