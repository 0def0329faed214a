/*
 * Holds the reply of postUserComment: a success value, user id, coin and values keyed insta_like
 * and tiktok_comment, all as text. Here tiktok_comment is a plain string, while CommentResponse
 * maps the same key as a nested object, so the two classes cannot read each other's JSON. No field
 * is marked @Expose.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TikTokCommentResult {

    @SerializedName("success")
    public String success;
    @SerializedName("coin")
    public String coin;

    @SerializedName("user_id")
    public String userId;

    public String getCoin() {
        return coin;
    }

    public String getInstaLike() {
        return instaLike;
    }

    public String getTiktokComment() {
        return tiktokComment;
    }

    public String getSuccess() {
        return success;
    }

    public String getUserId() {
        return userId;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setInstaLike(String instaLike) {
        this.instaLike = instaLike;
    }

    public void setTiktokComment(String tiktokComment) {
        this.tiktokComment = tiktokComment;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName("insta_like")
    public String instaLike;
    @SerializedName("tiktok_comment")
    public String tiktokComment;

}
