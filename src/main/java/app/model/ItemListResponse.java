/*
 * Gson model for the video task list: a text success flag and message plus a list of read-only
 * Item rows. ShareListCallback copies data into the share screen's list, and
 * ShareItemActionListener reads a row's video link and user id when it is tapped.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getItemList: the videos offered as tasks. success is text, compared with "true".
 */
public class ItemListResponse {

    @Expose
    @SerializedName("success")
    public String success;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Null when the key is absent; ShareListCallback passes it to new ArrayList, which needs a
     * non-null collection.
     */
    @Expose
    @SerializedName("data")
    public List<Item> data = null;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Item> getData() {
        return data;
    }

    /**
     * One video: user_id is its owner, who ordered the task.
     */
    public static class Item {

        /**
         * Read on tap as the share target's owner id.
         */
        @Expose
        @SerializedName("user_id")
        public String userId;

        /**
         * Read on tap as the link that is shared.
         */
        @Expose
        @SerializedName("video_link")
        public String videoLink;

        /**
         * ShareItemActionListener reads only user_id and video_link, so thumb and name have no
         * effect on the share flow.
         */
        @Expose
        @SerializedName("video_thumb")
        public String videoThumb;

        @Expose
        @SerializedName("fullname")
        public String fullname;

        public String getUserId() {
            return userId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public String getFullname() {
            return fullname;
        }
    }
}
