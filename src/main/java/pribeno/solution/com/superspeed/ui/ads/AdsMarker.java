/*
 * Empty event type whose sticky posting makes AdsFragment load its ad.
 */
package pribeno.solution.com.superspeed.ui.ads;

public class AdsMarker {
}
