/*
 * Maps a reply whose data key holds an array of objects, each with a whole-number balance.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTopBalance {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("balance")
        @Expose
        private Long balance;

        public Long getBalance() {
            return balance;
        }
    }
}
