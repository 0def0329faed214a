/*
 * Holds the reply of getVideoComments: a message, a success value and, under "comment_video", a
 * list of entries. Each entry joins a user (id, profile link, full name, profile) to a video link
 * and its thumbnail. The outer shape matches CommentListResponse but the list key differs, so
 * parsing one reply with the other class leaves the list null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCommentResponse {


    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("success")
    public String success;
    /**
     * Null when the key is missing, and an empty JSON array gives an empty list, so check both
     * cases before reading the first entry.
     */
    @Expose
    @SerializedName("comment_video")
    public List<VideoComment> commentVideo = null;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<VideoComment> getCommentVideo() {
        return commentVideo;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setCommentVideo(List<VideoComment> commentVideo) {
        this.commentVideo = commentVideo;
    }

    /**
     * Static nested, so entries can be created without an outer response.
     */
    public static class VideoComment {


        @Expose
        @SerializedName("user_id")
        public String userId;
        @Expose
        @SerializedName("user_link")
        public String userLink;
        @Expose
        @SerializedName("video_link")
        public String videoLink;
        @Expose
        @SerializedName("video_thumb")
        public String videoThumb;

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

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoThumb() {
            return videoThumb;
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

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }
    }
}
