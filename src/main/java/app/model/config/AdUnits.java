/*
 * Gson model of the unit ids for one ad entry, read from the JSON keys given in each
 * SerializedName.
 */
package app.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdUnits {
    @Expose
    @SerializedName("appid")
    public String appId;

    @Expose
    @SerializedName("thumbai")
    public String thumbnail;
    @Expose
    @SerializedName("popup")
    public String popup;
    @Expose
    @SerializedName("banner")
    public String banner;
}
