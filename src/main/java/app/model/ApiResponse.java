package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getContactDetails (rateCoin/&lt;user id&gt;): the new diamond total.
 */
public class ApiResponse {

    /**
     * The total stays text; nothing here parses it.
     */
    @Expose
    @SerializedName("diamond")
    public String diamond;

    public String getDiamond() {
        return diamond;
    }
}
