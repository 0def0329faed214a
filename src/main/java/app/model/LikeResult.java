/*
 * Holds the reply of postUserLike: a success value, user id, coin and two values keyed insta_like
 * and tiktok_like, all as text. No field is marked @Expose, so a Gson instance set to require that
 * annotation would leave every field null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class LikeResult {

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

    public String getTiktokLike() {
        return tiktokLike;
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

    public void setTiktokLike(String tiktokLike) {
        this.tiktokLike = tiktokLike;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName("insta_like")
    public String instaLike;
    @SerializedName("tiktok_like")
    public String tiktokLike;
}
