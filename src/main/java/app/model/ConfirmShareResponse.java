package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of postRequestShare, and through its subclasses of the like, follower and wallet
 * requests: status, the new diamond total and a message, one level down under "data".
 */
public class ConfirmShareResponse {

    /**
     * Every field sits one level down, under data; the top level carries nothing else.
     */
    @Expose
    @SerializedName("data")
    public ResultData data;

    public ResultData getData() {
        return data;
    }

    public static class ResultData {

        @Expose
        @SerializedName("status")
        public String status;

        @Expose
        @SerializedName("diamond")
        public String diamond;

        @Expose
        @SerializedName("message")
        public String message;

        /**
         * Text, not a boolean; callers compare it with "true".
         */
        public String getStatus() {
            return status;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getMessage() {
            return message;
        }
    }
}
