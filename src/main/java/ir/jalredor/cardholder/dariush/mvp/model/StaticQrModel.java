/*
 * Holds the values of a static QR request as plain strings with no serialization annotations, so
 * any mapper uses the field names as they stand, including the capitalised Amount,
 * NumberOfInstallment and AdditionalData. Each getter returns exactly what its setter last stored,
 * and nothing is parsed or checked.
 */
package ir.jalredor.cardholder.dariush.mvp.model;

public class StaticQrModel {


    private String terminalGrpName;
    private String Amount;
    private String NumberOfInstallment;
    private String AdditionalData;
    /**
     * Unlike the other fields this is package-private, so classes in the same package can read or
     * write it without the accessor. It starts null, as does qrCreateDateTime.
     */
    String customerTimeout=null;
    String qrCreateDateTime=null;

    public String getCustomerTimeout() {
        return customerTimeout;
    }

    public void setCustomerTimeout(String customerTimeout) {
        this.customerTimeout = customerTimeout;
    }

    public String getQrCreateDateTime() {
        return qrCreateDateTime;
    }

    public void setQrCreateDateTime(String qrCreateDateTime) {
        this.qrCreateDateTime = qrCreateDateTime;
    }

    public String getAdditionalData() {
        return AdditionalData;
    }

    public void setAdditionalData(String additionalData) {
        AdditionalData = additionalData;
    }

    public String getTerminalGrpName() {
        return terminalGrpName;
    }

    public void setTerminalGrpName(String terminalGrpName) {
        this.terminalGrpName = terminalGrpName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getNumberOfInstallment() {
        return NumberOfInstallment;
    }

    public void setNumberOfInstallment(String numberOfInstallment) {
        NumberOfInstallment = numberOfInstallment;
    }


}
