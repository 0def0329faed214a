package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of postScratcheLog: the new diamond total. A refused claim comes back as a non-2xx reply.
 */
public class ScratchCardResponse {

    /**
     * There is no status key: success is told by the HTTP code alone.
     */
    @Expose
    @SerializedName("diamond")
    public String diamond;

    public String getDiamond() {
        return diamond;
    }
}
