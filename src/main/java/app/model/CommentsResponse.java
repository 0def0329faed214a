package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getSelection: the packages users can order.
 */
public class CommentsResponse {

    @Expose
    @SerializedName("data")
    public List<CommentItem> data = null;

    public List<CommentItem> getData() {
        return data;
    }

    /**
     * One package: type is the kind (1 likes, 2 followers, 3 comments, 4 shares), like the amount
     * and diamond the price.
     */
    public static class CommentItem {

        /**
         * type is an int, unlike the other fields. A non-numeric value fails parsing of the whole
         * reply. A missing one reads as 0, which matches none of the four kinds.
         */
        @Expose
        @SerializedName("type")
        public int type;

        @Expose
        @SerializedName("like")
        public String like;

        /**
         * Price and amount stay text; nothing here parses them.
         */
        @Expose
        @SerializedName("diamond")
        public String diamond;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }
    }
}
