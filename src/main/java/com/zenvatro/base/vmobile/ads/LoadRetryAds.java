package com.zenvatro.base.vmobile.ads;

/**
 * Single callback after a retried load; the flag marks a rewarded video.
 */
public interface LoadRetryAds {
    void onLoaded(boolean isRewardVideoAd);
}
