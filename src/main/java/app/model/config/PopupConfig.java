/*
 * Gson model of the popup settings in AppConfig's config object. Each value is an int read from
 * the JSON key in its SerializedName, and a key missing from the JSON leaves its field at 0.
 */
package app.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupConfig {
    @Expose
    @SerializedName("time_start_show_popup")
    public int timeStartShowPopup;
    @Expose
    @SerializedName("offset_time_show_popup")
    public int offsetTimeShowPopup;
    @Expose
    @SerializedName("open_app_show_popup")
    public int openAppShowPopup;
    @Expose
    @SerializedName("close_app_show_popup")
    public int closeAppShowPopup;
    @Expose
    @SerializedName("offset_time_show_popup_unlock")
    public int offsetTimeShowPopupUnlock;
    @Expose
    @SerializedName("show_popup_unlock")
    public int showPopupUnlock;

}
