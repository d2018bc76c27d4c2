/*
 * Maps a JSON response onto Java objects through Gson: a top-level result with a code, info text
 * and timestamp, plus four parallel priority lists. Each list holds MerchPriorityList groups, and
 * each group holds PriorityMerchant entries, so a reader walks three levels from the outer list
 * down to a merchant. Every field pairs @SerializedName, which binds it to a capitalized JSON key,
 * with @Expose, which only matters when Gson is built to exclude fields lacking it.
 */
package ir.jalredor.cardholder.dariush.mvp.model.vitrin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseVitrinMerchantList {

    /**
     * Boxed Integer, so a missing or null ResponseCode stays null, and comparing it with == or
     * unboxing it to int needs a null check first.
     */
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
     * The four lists share one element type and are read only through separate getters. The
     * explicit null start means a key absent from the JSON leaves its list null, not empty, so
     * callers check before iterating.
     */
    @SerializedName("MerchPriorityList1")
    @Expose
    private List<MerchPriorityList> merchPriorityList1 = null;
    @SerializedName("MerchPriorityList2")
    @Expose
    private List<MerchPriorityList> merchPriorityList2 = null;
    @SerializedName("MerchPriorityList3")
    @Expose
    private List<MerchPriorityList> merchPriorityList3 = null;
    @SerializedName("MerchPriorityList4")
    @Expose
    private List<MerchPriorityList> merchPriorityList4 = null;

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

    public List<MerchPriorityList> getMerchPriorityList1() {
        return merchPriorityList1;
    }

    public void setMerchPriorityList1(List<MerchPriorityList> merchPriorityList1) {
        this.merchPriorityList1 = merchPriorityList1;
    }

    public List<MerchPriorityList> getMerchPriorityList2() {
        return merchPriorityList2;
    }

    public void setMerchPriorityList2(List<MerchPriorityList> merchPriorityList2) {
        this.merchPriorityList2 = merchPriorityList2;
    }

    public List<MerchPriorityList> getMerchPriorityList3() {
        return merchPriorityList3;
    }

    public void setMerchPriorityList3(List<MerchPriorityList> merchPriorityList3) {
        this.merchPriorityList3 = merchPriorityList3;
    }

    public List<MerchPriorityList> getMerchPriorityList4() {
        return merchPriorityList4;
    }

    public void setMerchPriorityList4(List<MerchPriorityList> merchPriorityList4) {
        this.merchPriorityList4 = merchPriorityList4;
    }

    /**
     * Static nested so Gson can create it without an outer instance; it pairs a priority type and
     * its name with a list of merchants.
     */
    public static class MerchPriorityList {

        @SerializedName("PriorityType")
        @Expose
        private Integer priorityType;
        @SerializedName("PriorityTypeName")
        @Expose
        private String priorityTypeName;
        /**
         * Stays null when PriorityMerchantList is absent from the JSON, since no empty list is
         * substituted.
         */
        @SerializedName("PriorityMerchantList")
        @Expose
        private List<PriorityMerchant> priorityMerchantList = null;

        public Integer getPriorityType() {
            return priorityType;
        }

        public void setPriorityType(Integer priorityType) {
            this.priorityType = priorityType;
        }

        public String getPriorityTypeName() {
            return priorityTypeName;
        }

        public void setPriorityTypeName(String priorityTypeName) {
            this.priorityTypeName = priorityTypeName;
        }

        public List<PriorityMerchant> getPriorityMerchantList() {
            return priorityMerchantList;
        }

        public void setPriorityMerchantList(List<PriorityMerchant> priorityMerchantList) {
            this.priorityMerchantList = priorityMerchantList;
        }

    }

    /**
     * One merchant entry; like its parent it is static so Gson can instantiate it directly, and
     * each of its fields stays null when its key is missing.
     */
    public static class PriorityMerchant {

        /**
         * The Integer fields here are boxed, so a missing PriorityNum or TerminalGrpId yields null
         * rather than 0, and unboxing them without a check throws.
         */
        @SerializedName("PriorityNum")
        @Expose
        private Integer priorityNum;
        @SerializedName("TerminalGrpId")
        @Expose
        private Integer terminalGrpId;
        /**
         * The image address is kept as plain text and is neither checked nor parsed here.
         */
        @SerializedName("ImageURL")
        @Expose
        private String imageURL;
        @SerializedName("StoreName")
        @Expose
        private String storeName;
        @SerializedName("GuildName")
        @Expose
        private String guildName;

        public Integer getPriorityNum() {
            return priorityNum;
        }

        public void setPriorityNum(Integer priorityNum) {
            this.priorityNum = priorityNum;
        }

        public Integer getTerminalGrpId() {
            return terminalGrpId;
        }

        public void setTerminalGrpId(Integer terminalGrpId) {
            this.terminalGrpId = terminalGrpId;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getGuildName() {
            return guildName;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

    }

}
