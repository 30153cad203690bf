package com.zenvatro.base.vmobile.ads;

/**
 * Native ad callbacks; onLoadAds gets true when the ad loaded, false when it failed.
 */
public interface LoadAdsNativeListener {
    void onLoadAds(boolean loaded);

    void onClick();
}
