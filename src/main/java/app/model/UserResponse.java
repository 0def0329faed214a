/*
 * Gson model for the user reply, with status, diamond count and message nested under data.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of postUser. diamond is a JSON number, read through intValue().
 */
public class UserResponse {

    @Expose
    @SerializedName("data")
    public UserData data;

    public UserData getData() {
        return data;
    }

    public static class UserData {

        @Expose
        @SerializedName("status")
        public String status;

        /**
         * Boxed Integer: a missing diamond key leaves null here, and intValue() on null throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("diamond")
        public Integer diamond;

        @Expose
        @SerializedName("message")
        public String message;

        public String getStatus() {
            return status;
        }

        public Integer getDiamond() {
            return diamond;
        }

        public String getMessage() {
            return message;
        }
    }
}
