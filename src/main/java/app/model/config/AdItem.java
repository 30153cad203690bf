/*
 * Gson model of one ad entry: its type string and its unit keys.
 */
package app.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdItem {
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("key")
    public AdUnits key;
}
