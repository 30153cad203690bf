package com.zenvatro.base.vmobile.ads;

/**
 * Ad lifecycle callbacks; the flag tells whether the ad is a rewarded video.
 */
public interface LoadAdsListener {
    void onAdLoaded(boolean isRewardVideoAd);

    void onClose();

    void onClick();
}
