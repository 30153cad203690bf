/*
 * Gson model of the fetched configuration: a list of ad entries, popup settings and two links. The
 * index getters read one entry. They return an empty string when EmptyChecker reports the list, or
 * the entry's key or field, empty, or when the index is past the end.
 */
package app.model.config;

import app.util.EmptyChecker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {
    @Expose
    @SerializedName("ads")
    public List<AdItem> ads = null;

    public String getAppId(int index) {
        if(EmptyChecker.isEmpty2(ads)){
            return "";
        }
        // index must be non-negative: only the upper bound is guarded, and ads.get(-1) throws
        // IndexOutOfBoundsException.
        if(ads.size() <= index){
            return "";
        }
        if(EmptyChecker.isEmpty2(ads.get(index).key)){
            return "";
        }
        if(EmptyChecker.isEmpty2(ads.get(index).key.appId)){
            return "";
        }
        return ads.get(index).key.appId;
    }
    public int getAdCount(){
        // Returns -1 rather than 0 when EmptyChecker reports the list empty.
        if(EmptyChecker.isEmpty2(ads)){
            return -1;
        }
        return ads.size();
    }
    public String getThumbnail(int index) {
        if(EmptyChecker.isEmpty2(ads)){
            return "";
        }
        if(ads.size() <= index){
            return "";
        }
        if(EmptyChecker.isEmpty2(ads.get(index).key)){
            return "";
        }
        // Unlike getAppId, the thumbnail is returned without its own emptiness check, so it may be
        // null or empty.
        return ads.get(index).key.thumbnail;
    }
    public String getPopup(int index) {
        if(EmptyChecker.isEmpty2(ads)){
            return "";
        }
        if(ads.size() <= index){
            return "";
        }
        if(EmptyChecker.isEmpty2(ads.get(index).key)){
            return "";
        }
        return ads.get(index).key.popup;
    }
    public String getAdType(int index){
        if(EmptyChecker.isEmpty2(ads)){
            return "";
        }
        if(ads.size() <= index){
            return "";
        }
        if(EmptyChecker.isEmpty2(ads.get(index).type)){
            return "";
        }
        return ads.get(index).type;
    }
    public String getBanner(int index){
        if(EmptyChecker.isEmpty2(ads)){
            return "";
        }
        if(ads.size() <= index){
            return "";
        }
        if(EmptyChecker.isEmpty2(ads.get(index).key)){
            return "";
        }
        return ads.get(index).key.banner;
    }
    public int getAdmobIndex(){
        if(EmptyChecker.isEmpty2(ads)){
            return -1;
        }
        // Linear scan for the first entry whose type is exactly "admob", case-sensitive; with
        // types [x, admob, admob] it returns 1.
        for(int iFor = 0; iFor < ads.size(); iFor++){
            if("admob".equals(ads.get(iFor).type)){
                return iFor;
            }
        }
        return -1;
    }
    @Expose
    @SerializedName("config")
    public PopupConfig config;
    @Expose
    @SerializedName("link_more_apps")
    public String linkMoreApps;
    @Expose
    @SerializedName("link_share")
    public String linkShare;
}
