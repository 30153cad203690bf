package pribeno.solution.com.superspeed.ads;

/**
 * The vmobile native ad listener, with clicks ignored unless overridden.
 */
public interface LoadAdsNativeListener extends com.zenvatro.base.vmobile.ads.LoadAdsNativeListener {
    @Override
    default void onClick() {
    }
}
