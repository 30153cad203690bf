package pribeno.solution.com.superspeed.bean;

/**
 * Event that asks the home screen to show a full-screen ad.
 */
public class AdsShowModel {
    public boolean isShowAds;

    public AdsShowModel(boolean isShowAds) {
        this.isShowAds = isShowAds;
    }
}
