/*
 * Holds the reply of postUserFollower: a success value, user id, coin amount, message and an
 * insta_follower value, all as text. The fields carry only @SerializedName, not @Expose, so they
 * are filled only when the Gson instance does not exclude fields without @Expose.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class FollowerResult {

    @SerializedName("success")
    public String success;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("coin")
    public String coin;
    @SerializedName("message")
    public String message;

    public String getCoin() {
        return coin;
    }

    public String getInstaFollower() {
        return instaFollower;
    }

    public String getMessage() {
        return message;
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

    public void setInstaFollower(String instaFollower) {
        this.instaFollower = instaFollower;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName("insta_follower")
    public String instaFollower;
}
