/*
 * Reply listing subcategories under "SubCategories", each with an int id, a title and boxed
 * merchant and brand counts.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStoreSubCategory {

    @SerializedName("SubCategories")
    @Expose
    private List<SubCategory> subCategories = null;

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public static class SubCategory {

        /**
         * A missing "Id" reads as 0.
         */
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Title")
        @Expose
        private String title;
        /**
         * Both counts are boxed and null when missing, so a sum such as merchantCount + brandCount
         * must check for null first, or unboxing throws NullPointerException.
         */
        @SerializedName("MerchantCount")
        @Expose
        private Integer merchantCount;
        @SerializedName("BrandCount")
        @Expose
        private Integer brandCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Integer getMerchantCount() {
            return merchantCount;
        }

        public Integer getBrandCount() {
            return brandCount;
        }
    }
}
