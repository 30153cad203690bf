package com.zenvatro.base.vmobile.ads;

/**
 * Single callback after a retried load; the flag is true when the ad loaded.
 */
public interface LoadRetryAds {
    void onLoaded(boolean loaded);
}
