/*
 * Reply listing store brands, each with an id, name, merchant count and image address.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStoreBrand {

    @SerializedName("Brands")
    @Expose
    private List<Brand> brands = null;

    public List<Brand> getBrands() {
        return brands;
    }

    public static class Brand {

        /**
         * Primitive int: a brand without "Id" reads as 0, which cannot be told apart from a real
         * id of 0.
         */
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("BrandName")
        @Expose
        private String brandName;
        /**
         * Boxed, so getMerchCount can return null, and unboxing it into an int then throws
         * NullPointerException.
         */
        @SerializedName("MerchCount")
        @Expose
        private Integer merchCount;
        @SerializedName("ImageUrl")
        @Expose
        private String imageUrl;

        public int getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }

        public Integer getMerchCount() {
            return merchCount;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
