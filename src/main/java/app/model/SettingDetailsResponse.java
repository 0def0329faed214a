/*
 * Gson model for the likers reply: a text status and message plus a list of LikeUserItem rows.
 * Each row holds a display name and a profile value, and both are read through getters.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getSettingDetails: the users who liked the user's videos.
 */
public class SettingDetailsResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Null if the key is missing from the reply.
     */
    @Expose
    @SerializedName("data")
    public List<LikeUserItem> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LikeUserItem> getData() {
        return data;
    }

    /**
     * A read-only row with no setters, so its values come only from parsing.
     */
    public static class LikeUserItem {

        @Expose
        @SerializedName("fullname")
        public String fullname;

        @Expose
        @SerializedName("profile")
        public String profile;

        public String getFullname() {
            return fullname;
        }

        public String getProfile() {
            return profile;
        }
    }
}
