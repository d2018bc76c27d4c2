/*
 * Reply to the push notification call. It carries a count of new messages and the messages
 * themselves, each with an id, title, body, image and callback addresses, a new flag and a
 * creation time kept as a string.
 */
package ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePushNotification {

    /**
     * Boxed and null when missing. It is a separate value from the isNew flags, and nothing here
     * checks that it matches how many entries have isNew set to true.
     */
    @SerializedName("newMessagesCount")
    @Expose
    private Integer newMessagesCount;
    @SerializedName("pushNotifications")
    @Expose
    private List<PushNotification> pushNotifications = null;

    public Integer getNewMessagesCount() {
        return newMessagesCount;
    }

    public List<PushNotification> getPushNotifications() {
        return pushNotifications;
    }

    /**
     * Share keeps these messages as plain JSON with the same keys, so a stored list reads back
     * through this class.
     */
    public static class PushNotification {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("body")
        @Expose
        private String body;
        @SerializedName("imageURL")
        @Expose
        private String imageURL;
        @SerializedName("callBackURL")
        @Expose
        private String callBackURL;
        /**
         * A boxed Boolean, so getIsNew can return null; if (n.getIsNew()) then throws
         * NullPointerException, while Boolean.TRUE.equals(n.getIsNew()) does not.
         */
        @SerializedName("isNew")
        @Expose
        private Boolean isNew;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        @SerializedName("creationDateTime")
        @Expose
        private String creationDateTime;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getCallBackURL() {
            return callBackURL;
        }

        public Boolean getIsNew() {
            return isNew;
        }

        public String getCreationDateTime() {
            return creationDateTime;
        }
    }
}
