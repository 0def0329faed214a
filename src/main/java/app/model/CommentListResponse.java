/*
 * Holds the reply of getCommentList: a message, a success value kept as text, and a list of users,
 * each with an id, a profile link, a full name and a profile value. The list stays null when the
 * JSON has no "comment" key, so callers must check for null before iterating. An empty JSON array
 * gives an empty list instead.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentListResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("success")
    public String success;
    @Expose
    @SerializedName("comment")
    public List<CommentUser> comment = null;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<CommentUser> getComment() {
        return comment;
    }


    public void setSuccess(String success) {
        this.success = success;
    }

    public void setComment(List<CommentUser> comment) {
        this.comment = comment;
    }


    /**
     * Static nested, so it can be built without a CommentListResponse instance. getUrl returns the
     * same userLink as getUserLink.
     */
    public static class CommentUser {


        @Expose
        @SerializedName("user_id")
        public String userId;


        @Expose
        @SerializedName("user_link")
        public String userLink;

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

        public String getUserId() {
            return userId;
        }

        public String getUserLink() {
            return userLink;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLink(String userLink) {
            this.userLink = userLink;
        }

        public String getUrl() {
            return userLink;
        }
    }
}
