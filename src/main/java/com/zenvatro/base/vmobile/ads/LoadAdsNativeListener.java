package com.zenvatro.base.vmobile.ads;

/**
 * Native ad callbacks; the flag tells whether the ad is a rewarded video.
 */
public interface LoadAdsNativeListener {
    void onLoadAds(boolean isRewardVideoAd);

    void onClick();
}
