/*
 * Pairs a wallet name with a national code. Neither field has a JSON annotation, and the national
 * code has a setter but no getter.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister;

public class WalletList {

    private String walletName;
    private String nationalCode;

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
