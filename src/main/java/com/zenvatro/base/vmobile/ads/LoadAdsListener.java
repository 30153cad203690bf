package com.zenvatro.base.vmobile.ads;

/**
 * Ad lifecycle callbacks; onAdLoaded gets true once the ad has loaded, false after a failed load
 * (AdsNativeFace also sends false on a click).
 */
public interface LoadAdsListener {
    void onAdLoaded(boolean loaded);

    void onClose();

    void onClick();
}
