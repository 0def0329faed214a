/*
 * Holds the reply of postUserShare: a success value, user id, coin and two values keyed insta_like
 * and tiktok_share, all as text. getInstaLike reads the insta_like key, the same JSON field that
 * LikeResult maps. Only @SerializedName is used, with no @Expose, so the Gson instance must not
 * exclude fields without @Expose.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ShareResult {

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

    public String getTiktokShare() {
        return tiktokShare;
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

    public void setTiktokShare(String tiktokShare) {
        this.tiktokShare = tiktokShare;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName("insta_like")
    public String instaLike;
    @SerializedName("tiktok_share")
    public String tiktokShare;
}
