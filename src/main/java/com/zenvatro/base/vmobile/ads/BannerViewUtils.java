/*
 * Shows one banner inside a RelativeLayout found under a given root View, using a Context instead
 * of an Activity, and otherwise runs the same slot waterfall as BannerUtils. loadBanner reads
 * AppConfig and dispatches the slot at posBanner to initBanner (AdMob) or initBannerFace
 * (Facebook). Each failure callback moves posBanner on and calls loadBanner again. Its own
 * singleton keeps a separate slot index, config and Facebook view, so the two classes do not share
 * progress, and onDestroy releases the Facebook view and clears the instance.
 */
package com.zenvatro.base.vmobile.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import app.model.config.AppConfig;
import app.util.PrefsUtils;

public class BannerViewUtils {
    private AdView adView;
    private static BannerViewUtils bannerUtils;
    /**
     * Slot index kept across calls; it rewinds to 0 only when loadBanner passes the last slot.
     */
    private int posBanner;
    /**
     * Filled by loadBanner; initBanner uses it unchecked.
     */
    private AppConfig adsResponse;

    private static final String TYPE_ADMOB = "admob";
    private static final String TYPE_FACEBOOK = "facebook";

    /**
     * Lazily built under the class lock; a call after onDestroy has cleared it starts a new
     * instance at slot 0.
     */
    public static BannerViewUtils getInstance() {
        synchronized (BannerViewUtils.class) {
            if (bannerUtils == null) {
                bannerUtils = new BannerViewUtils();
            }
            return bannerUtils;
        }
    }

    /**
     * Needs adsResponse and an in-range posBanner from loadBanner; it checks only the context, the
     * root view and that the container exists.
     */
    public void initBanner(final Context context, final View view, int ID_banner)
    {
        if (context == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (view.findViewById(ID_banner) == null) {
            return;
        }

        RelativeLayout adContainer = (RelativeLayout) view.findViewById(ID_banner);
        // A fresh AdMob view per attempt, held only by its listener; the adView field stays
        // untouched.
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adsResponse.getBanner(posBanner));

        System.out.println("initBannerFace"+adsResponse.getBanner(posBanner));
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println("initBannerFacetrue");
                if (context == null) {
                    return;
                }
                if (view == null) {
                    return;
                }
                // Removing old children before adding keeps a single banner in the container
                // across retries.
                if (adContainer != null){
                    adContainer.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                    if (adContainer != null){
                        adContainer.removeAllViews();
                    }
                    adContainer.addView(adView);

                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                System.out.println("initBannerFace"+errorCode);
                // Advance to the next slot and retry; the chain ends when posBanner reaches
                // getAdCount.
                posBanner++;
                loadBanner(context, view, ID_banner);
            }

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onAdClosed() {}
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The container turns visible right after the request, whether or not an ad arrives.
        adContainer.setVisibility(View.VISIBLE);
    }

    public void initBannerFace(final Context context, final View view, int ID_banner) {
        //fb
        if (context == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (adsResponse == null) {
            return;
        }

        if (view.findViewById(ID_banner) == null) {
            return;
        }
        if (posBanner >= adsResponse.getAdCount()) {
            return;
        }

        if (view.findViewById(ID_banner) == null) {
            return;
        }
        RelativeLayout adContainer = (RelativeLayout) view.findViewById(ID_banner);
        // Kept in the field so onDestroy can destroy it; each call replaces the previous
        // reference.
        adView = new AdView(context, adsResponse.getBanner(posBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        // Set a listener to get notified on changes or when the user interact with the ad.
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                posBanner++;
                System.out.println("initBannerFace");
                loadBanner(context, view, ID_banner);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (context == null) {
                    return;
                }
                if (adContainer != null){
                    adContainer.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                    if (adContainer != null){
                        adContainer.removeAllViews();
                    }
                    adContainer.addView(adView);

                }
            }


            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        adView.loadAd();
    }

    /**
     * Checks context and view before reading preferences, then rereads AppConfig on each call.
     * With three slots [admob, other, facebook]: AdMob fails, slot 1 has an unknown type and is
     * skipped to 2, Facebook fails, and posBanner 3 equals the count, so it resets to 0 and the
     * chain stops without a banner.
     */
    public void loadBanner(final Context context, final  View view, int ID_banner) {
        if (context == null) {
            return;
        }
        if (view == null) {
            return;
        }
        adsResponse = PrefsUtils.getObject(context, AppConfig.class.getName(), AppConfig.class);
        if (adsResponse == null) {
            return;
        }
        if (view.findViewById(ID_banner) == null) {
            return;
        }
        if (posBanner >= adsResponse.getAdCount()) {
            posBanner = 0;
            return;
        }
        switch (adsResponse.getAdType(posBanner)) {
            case  "admob":
                initBanner(context, view, ID_banner);
                break;
            case  "facebook" :
                initBannerFace(context, view, ID_banner);
                break;
            // An unknown type is skipped and the chain moves on to the next slot.
            default:
                posBanner++;
                loadBanner(context, view, ID_banner);
                break;
        }
    }

    /**
     * Does nothing, and keeps the instance, if no Facebook view was ever created.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();

            bannerUtils = null;
        }
    }

}
