/*
 * Reply listing store categories under the "Categories" key, each with an id, a title and an image
 * address.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Its Category has an int id, unlike ResponseStoreListCategory.Category.
 */
public class ResponseStoreCategory {

    /**
     * Null when the key is absent.
     */
    @SerializedName("Categories")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories() {
        return categories;
    }

    public static class Category {

        /**
         * Reads as 0 when the key is missing, and a non-numeric id makes Gson throw
         * JsonSyntaxException.
         */
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("ImageUrl")
        @Expose
        private String imageUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
