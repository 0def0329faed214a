/*
 * Gson model for the scratch card list: a boolean success flag and a list of ScratchItem rows.
 * Each row has getters and setters for an id, title, ad type, diamond reward, show_ads text and
 * note, all bound to JSON keys by @SerializedName.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of postUserScratche: the scratch cards the user can still claim. success is a JSON
 * boolean.
 */
public class UserScratcheResponse {

    /**
     * Boxed Boolean: an absent key leaves null, so Boolean.TRUE.equals(success) is false for both
     * false and null, while unboxing null would throw.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    /**
     * Null when the reply has no data key.
     */
    @Expose
    @SerializedName("data")
    public List<ScratchItem> data = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<ScratchItem> getData() {
        return data;
    }

    /**
     * One card. advertise ("native", "banner" or "interstitial") picks the ad shown with it.
     * diamonds is a primitive int, so putExtra(String, int) takes it.
     */
    public static class ScratchItem {

        /**
         * scratche_id keeps the server's spelling, and the annotation value must match it exactly.
         */
        @Expose
        @SerializedName("scratche_id")
        public String scratcheId;

        @Expose
        @SerializedName("title")
        public String title;

        /**
         * Kept exactly as received, with no case folding, so a reader comparing it to "native"
         * needs the exact text.
         */
        @Expose
        @SerializedName("advertise")
        public String advertise;

        /**
         * A missing key leaves 0, the int default, not null.
         */
        @Expose
        @SerializedName("diamonds")
        public int diamonds;

        /**
         * show_ads is separate text beside advertise, and this class does not link the two.
         */
        @Expose
        @SerializedName("show_ads")
        public String showAds;

        @Expose
        @SerializedName("note")
        public String note;

        public String getScratcheId() {
            return scratcheId;
        }

        /**
         * Gson writes the fields directly, so these setters only matter to code that edits a card
         * after parsing.
         */
        public void setScratcheId(String scratcheId) {
            this.scratcheId = scratcheId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdvertise() {
            return advertise;
        }

        public void setAdvertise(String advertise) {
            this.advertise = advertise;
        }

        public int getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public String getShowAds() {
            return showAds;
        }

        public void setShowAds(String showAds) {
            this.showAds = showAds;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
