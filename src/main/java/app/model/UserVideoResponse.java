/*
 * Holds the reply of postUserVideo: user id, time, a user_video value, success, coin and message,
 * mapped with @SerializedName only. Every value stays a string, so a coin of "20" must be parsed
 * before it is added to a balance. A missing key leaves the matching getter returning null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserVideoResponse {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("time")
    public String time;

    @SerializedName("user_video")
    public String userVideo;


    @SerializedName("success")
    public String success;

    @SerializedName("coin")
    public String coin;

    @SerializedName("message")
    public String message;

    public String getCoin() {
        return coin;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserVideo() {
        return userVideo;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserVideo(String userVideo) {
        this.userVideo = userVideo;
    }
}
