package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of postAdsClick. status is a JSON boolean here, unlike the text flags of most replies.
 */
public class AdsClickResponse {

    /**
     * Boolean, not boolean: a missing status stays null after parsing, rather than false.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
