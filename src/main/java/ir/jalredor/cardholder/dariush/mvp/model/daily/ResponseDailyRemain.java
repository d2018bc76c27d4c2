package ir.jalredor.cardholder.dariush.mvp.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDailyRemain {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("card")
        @Expose
        private Card card;

        public Card getCard() {
            return card;
        }
    }

    public static class Card {

        /**
         * The balance arrives as text and callers parse it, so it must hold plain digits.
         */
        @SerializedName("balance")
        @Expose
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
