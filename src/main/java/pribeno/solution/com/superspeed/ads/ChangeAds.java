package pribeno.solution.com.superspeed.ads;

/**
 * Event for the screen named by keyClass: notify tells whether its native ad loaded.
 */
public class ChangeAds {
    public String keyClass;
    public boolean notify;

    public ChangeAds(String keyClass, boolean notify) {
        this.keyClass = keyClass;
        this.notify = notify;
    }
}
