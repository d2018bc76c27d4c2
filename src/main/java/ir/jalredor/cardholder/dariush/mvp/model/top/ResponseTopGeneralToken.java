/*
 * Maps a reply that nests the token one level down, under data, next to two wage percentages kept
 * as text and an existence flag.
 */
package ir.jalredor.cardholder.dariush.mvp.model.top;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTopGeneralToken {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("wagePercentCr")
    @Expose
    private String wagePercentCr;
    @SerializedName("wagePercentBon")
    @Expose
    private String wagePercentBon;
    @SerializedName("isExist")
    @Expose
    private Boolean isExist;

    /**
     * Null when data is absent, so getData().getToken() would throw unless this is checked first.
     */
    public Data getData() {
        return data;
    }

    public String getWagePercentCr() {
        return wagePercentCr;
    }

    public String getWagePercentBon() {
        return wagePercentBon;
    }

    public Boolean getIsExist() {
        return isExist;
    }

    public static class Data {

        @SerializedName("token")
        @Expose
        private String token;

        public String getToken() {
            return token;
        }
    }
}
