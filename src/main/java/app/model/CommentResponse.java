/*
 * Holds the reply of postRequestComment, whose JSON nests a message, a success value and a coin
 * amount under "tiktok_comment". getData returns the same object as getTiktokComment. Inside it,
 * getStatus reads success and getDiamond reads coin, so each pair always agrees. All three values
 * are text: a coin of 50 arrives as "50" and must be parsed before any arithmetic.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentResponse {

    @Expose
    @SerializedName("tiktok_comment")
    public CommentDetail tiktokComment;

    public CommentDetail getTiktokComment() {
        return tiktokComment;
    }

    public void setTiktokComment(CommentDetail tiktokComment) {
        this.tiktokComment = tiktokComment;
    }

    public CommentDetail getData() {
        return tiktokComment;
    }

    public class CommentDetail {

        @Expose
        @SerializedName("coin")
        public String coin;

        public String getMessage() {
            return message;
        }

        public String getSuccess() {
            return success;
        }

        public String getCoin() {
            return coin;
        }

        public String getStatus() {
            return success;
        }

        public String getDiamond() {
            return coin;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        @Expose
        @SerializedName("message")
        public String message;
        @Expose
        @SerializedName("success")
        public String success;

    }
}
