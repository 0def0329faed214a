/*
 * Gson model for the follow list reply: a text status and message beside a list of FollowingItem
 * rows. Each field is bound to its JSON key by @SerializedName, so Java field names can change
 * while the annotation values must match the server. FollowingItem also offers two readings of the
 * same data, getLink and getUrl, and getJournal and getUserId, so either getter in a pair returns
 * the same field.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getAlertDetails: the users to follow. status is text, compared with "true".
 */
public class AlertDetailsResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Stays null when the reply has no data key, because Gson only writes keys that are present.
     */
    @Expose
    @SerializedName("data")
    public List<FollowingItem> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FollowingItem> getData() {
        return data;
    }

    /**
     * One user to follow. link is that user's profile URL and journal that user's id; the tap
     * reads them as getUrl() and getUserId().
     */
    public static class FollowingItem {

        /**
         * Bound to the key dismissal_title; the Java name may change, but the annotation string
         * may not.
         */
        @Expose
        @SerializedName("dismissal_title")
        public String dismissalTitle;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("link")
        public String link;

        @Expose
        @SerializedName("journal")
        public String journal;

        /**
         * Kept as text, so any arithmetic on diamonds needs parsing first.
         */
        @Expose
        @SerializedName("diamonds")
        public String diamonds;

        public String getDismissalTitle() {
            return dismissalTitle;
        }

        /**
         * Gson fills the fields directly, so these setters are only for code that changes a row
         * after parsing.
         */
        public void setDismissalTitle(String dismissalTitle) {
            this.dismissalTitle = dismissalTitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getJournal() {
            return journal;
        }

        public void setJournal(String journal) {
            this.journal = journal;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        /**
         * Returns the same link field as getLink, so setLink also changes what getUrl returns.
         */
        public String getUrl() {
            return link;
        }

        /**
         * Returns the same journal field as getJournal, so setJournal also changes this value.
         */
        public String getUserId() {
            return journal;
        }
    }
}
