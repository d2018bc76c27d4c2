/*
 * Maps a paged history reply in three levels. The top level holds status fields, a TotalCount and
 * a list of UsedSubsidy groups. Each group has a UniqueCode and its own list of UsedSubsidy__1
 * entries. Each entry describes one item: its status, id, used quantity, usedSubsidy value, name
 * and two date strings. Gson builds the whole tree while parsing, reading the key UsedSubsidies at
 * the top level and UsedSubsidy inside each group.
 */
package ir.jalredor.cardholder.dariush.mvp.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCouponHistory {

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
     * Comes from its own JSON key and is kept apart from the list, so the size of usedSubsidies
     * does not stand in for it. Nothing here checks that the two agree.
     */
    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;
    /**
     * Null when the reply has no UsedSubsidies key. An empty JSON array gives an empty list.
     */
    @SerializedName("UsedSubsidies")
    @Expose
    private List<UsedSubsidy> usedSubsidies = null;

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

    public List<UsedSubsidy> getUsedSubsidies() {
        return usedSubsidies;
    }

    public void setUsedSubsidies(List<UsedSubsidy> usedSubsidies) {
        this.usedSubsidies = usedSubsidies;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Not static, so creating one with new needs an enclosing ResponseCouponHistory. Its list is
     * read from the key UsedSubsidy, and the nested entries use that same key for an Integer
     * field.
     */
    public class UsedSubsidy {

        @SerializedName("UniqueCode")
        @Expose
        private String uniqueCode;
        @SerializedName("UsedSubsidy")
        @Expose
        private List<UsedSubsidy__1> usedSubsidy = null;

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        public List<UsedSubsidy__1> getUsedSubsidy() {
            return usedSubsidy;
        }

        public void setUsedSubsidy(List<UsedSubsidy__1> usedSubsidy) {
            this.usedSubsidy = usedSubsidy;
        }

        /**
         * Entry type for one item inside a group. It is also a non-static inner class, so new
         * needs an enclosing UsedSubsidy instance. Its usedSubsidy field is an Integer read from
         * the key UsedSubsidy. It is separate from the group's list field, which has the same Java
         * name.
         */
        public class UsedSubsidy__1 {

            /**
             * Status, itemID, usedQuantity and usedSubsidy are boxed Integers. Each one stays null
             * when its key is absent, so unbox them only after a null check.
             */
            @SerializedName("Status")
            @Expose
            private Integer status;
            @SerializedName("ItemID")
            @Expose
            private Integer itemID;
            @SerializedName("UsedQuantity")
            @Expose
            private Integer usedQuantity;
            @SerializedName("UsedSubsidy")
            @Expose
            private Integer usedSubsidy;
            @SerializedName("ItemName")
            @Expose
            private String itemName;
            /**
             * Both dates are kept as the raw strings from the reply. Nothing here parses them, so
             * any format handling falls to the caller.
             */
            @SerializedName("BlockDate")
            @Expose
            private String blockDate;
            @SerializedName("TransDate")
            @Expose
            private String transDate;

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getItemID() {
                return itemID;
            }

            public void setItemID(Integer itemID) {
                this.itemID = itemID;
            }

            public Integer getUsedQuantity() {
                return usedQuantity;
            }

            public void setUsedQuantity(Integer usedQuantity) {
                this.usedQuantity = usedQuantity;
            }

            public Integer getUsedSubsidy() {
                return usedSubsidy;
            }

            public void setUsedSubsidy(Integer usedSubsidy) {
                this.usedSubsidy = usedSubsidy;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getBlockDate() {
                return blockDate;
            }

            public void setBlockDate(String blockDate) {
                this.blockDate = blockDate;
            }

            public String getTransDate() {
                return transDate;
            }

            public void setTransDate(String transDate) {
                this.transDate = transDate;
            }

        }

    }
}
