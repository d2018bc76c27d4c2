/*
 * Reply to the wallet URL call: a response code plus a list of title and address pairs, each read
 * into the nested Url class.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseWalletUrls {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    /**
     * Stays null when the reply has no "Urls" key, so callers must check it before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("Urls")
    @Expose
    private List<Url> urls = null;

    public Integer getResponseCode() {
        return responseCode;
    }

    public List<Url> getUrls() {
        return urls;
    }

    public static class Url {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Url")
        @Expose
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
