/*
 * Holds the reply of getSelectionDetails: a message, a success value and a list of entries. Each
 * entry joins a user (id, profile link, full name, profile) to an ordered video's link, thumbnail
 * and progress text. Several getters are aliases that read the same field: getStatus and
 * getSuccess, getData and getShare, and getUserPic and getProfile. The list is null when the JSON
 * lacks "share", and an empty array gives an empty list.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("success")
    public String success;
    @Expose
    @SerializedName("share")
    public List<ShareUser> share = null;

    public String getMessage() {
        return message;
    }

    public List<ShareUser> getShare() {
        return share;
    }

    public String getSuccess() {
        return success;
    }

    public String getStatus() {
        return success;
    }

    public List<ShareUser> getData() {
        return share;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setShare(List<ShareUser> share) {
        this.share = share;
    }


    /**
     * Static nested, so list adapters can create entries without an outer response.
     */
    public static class ShareUser {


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

        /**
         * The ordered video's link, its thumbnail and how much of the order is done, as 1.2K.
         */
        @Expose
        @SerializedName("link")
        public String link;

        @Expose
        @SerializedName("video")
        public String video;

        /**
         * Kept as display text exactly as received; nothing here turns a value like "1.2K" back
         * into a number.
         */
        @Expose
        @SerializedName("kmb")
        public String kmb;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getKmb() {
            return kmb;
        }

        public void setKmb(String kmb) {
            this.kmb = kmb;
        }

        public String getUserPic() {
            return profile;
        }

        /**
         * Writes profile, so a value set here is also what getProfile returns and what would go
         * out under the "profile" key; there is no separate picture field.
         */
        public void setUserPic(String userPic) {
            this.profile = userPic;
        }
    }

}
