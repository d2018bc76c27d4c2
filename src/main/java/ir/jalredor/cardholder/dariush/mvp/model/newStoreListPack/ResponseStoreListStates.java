/*
 * Reply listing states under "States", shaped like the city list: a string id, a title and a
 * selection flag, each with a setter.
 */
package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStoreListStates {

    @SerializedName("States")
    @Expose
    private List<States> states = null;

    public List<States> getStates() {
        return states;
    }

    public static class States {

        /**
         * A string id; compare it with equals.
         */
        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("Title")
        @Expose
        private String title;
        /**
         * False in a new entry; it marks the entry as chosen once setSelected(true) is called.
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
