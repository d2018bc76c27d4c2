/*
 * Reply listing subcategories for the filter screen. The list sits under "Categories", not under
 * "SubCategories" as in ResponseStoreSubCategory, so the two replies cannot share a class.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStoreListSubCategory {

    @SerializedName("Categories")
    @Expose
    private List<SubCategories> categories = null;

    public List<SubCategories> getCategories() {
        return categories;
    }

    public static class SubCategories {

        /**
         * A string here, while ResponseStoreSubCategory reads its id as an int.
         */
        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("Title")
        @Expose
        private String title;
        /**
         * False in a new entry and changed only through setSelected.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
