/*
 * Gson model for the more-apps reply: a text status and message with a list of MoreAppItem rows.
 * Every field is a String bound by @SerializedName to its snake_case JSON key. All access is
 * through getters, so this class's methods never change a parsed reply.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getRecentApps: the apps shown on the more apps screen.
 */
public class RecentAppsResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Left null when the reply omits data, because Gson only writes keys it finds.
     */
    @Expose
    @SerializedName("data")
    public List<MoreAppItem> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MoreAppItem> getData() {
        return data;
    }

    /**
     * icon_path is relative to the MoreApp/public/ folder; app_link is the store page.
     */
    public static class MoreAppItem {

        @Expose
        @SerializedName("app_name")
        public String appName;

        @Expose
        @SerializedName("image")
        public String image;

        /**
         * The getter returns the raw relative value, so "a/b.png" stays "a/b.png"; joining it to
         * the base folder is up to the caller.
         */
        @Expose
        @SerializedName("icon_path")
        public String iconPath;

        /**
         * Kept as received, with no check that it is a valid store address.
         */
        @Expose
        @SerializedName("app_link")
        public String appLink;

        public String getAppName() {
            return appName;
        }

        public String getImage() {
            return image;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getAppLink() {
            return appLink;
        }
    }
}
