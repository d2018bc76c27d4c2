/*
 * Gson-mapped reply to an active-wallets request, made of a response code and a list of wallets
 * that each carry only an id.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetActiveWallets {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("Wallets")
    @Expose
    private List<Wallet> wallets = null;

    public Integer getResponseCode() {
        return responseCode;
    }

    public List<Wallet> getWallets() {
        return wallets;
    }

    public static class Wallet {

        @SerializedName("WalletId")
        @Expose
        private Integer walletId;

        public Integer getWalletId() {
            return walletId;
        }
    }
}
