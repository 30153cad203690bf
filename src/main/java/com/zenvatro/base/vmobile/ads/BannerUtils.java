/*
 * Fills a RelativeLayout in an Activity with one banner by walking a waterfall of ad slots from
 * the stored AppConfig, each slot naming a network ("admob" or "facebook") and a banner unit id.
 * loadBanner picks the slot at posBanner and hands it to initBanner or initBannerFace. Their
 * failure callbacks advance posBanner and call loadBanner again until a slot loads or the list is
 * used up. One shared instance carries the slot index, config and Facebook view between calls, and
 * onDestroy releases that view and drops the instance.
 */
package com.zenvatro.base.vmobile.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import app.model.config.AppConfig;
import app.util.PrefsUtils;

public class BannerUtils {
    private AdView adView;
    private static BannerUtils bannerUtils;
    /**
     * Current waterfall slot; it stays on the slot that last loaded and goes back to 0 only when
     * loadBanner runs past the last slot.
     */
    private int posBanner;
    /**
     * Set by loadBanner; initBanner reads it without a null check, so it must be reached through
     * loadBanner.
     */
    private AppConfig adsResponse;

    private static final String TYPE_ADMOB = "admob";
    private static final String TYPE_FACEBOOK = "facebook";

    /**
     * Created lazily under the class lock; after onDestroy clears it, the next call builds a new
     * instance with posBanner at 0.
     */
    public static BannerUtils getInstance() {
        synchronized (BannerUtils.class) {
            if (bannerUtils == null) {
                bannerUtils = new BannerUtils();
            }
            return bannerUtils;
        }
    }

    public void initBanner(final Activity activity, int ID_banner)
    {
        if (activity.findViewById(ID_banner) == null) {
            return;
        }

        RelativeLayout adContainer = (RelativeLayout) activity.findViewById(ID_banner);
        // This AdMob view is held only by its listener, not by the adView field, so onDestroy
        // never reaches it.
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adsResponse.getBanner(posBanner));

        System.out.println("initBannerFace"+adsResponse.getBanner(posBanner));
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println("initBannerFacetrue");
                // A load that lands after the Activity started finishing is ignored.
                if (activity != null && activity.isFinishing()) {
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
            public void onAdFailedToLoad(int errorCode) {
                System.out.println("initBannerFace"+errorCode);
                // Advance and restart the waterfall; loadBanner ends it once posBanner reaches
                // getAdCount.
                posBanner++;
                loadBanner(activity, ID_banner);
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

        // Shown as soon as the request goes out, before any ad has loaded.
        adContainer.setVisibility(View.VISIBLE);
    }

    public void initBannerFace(Activity activity, int ID_banner) {
        //fb
        if (adsResponse == null) {
            return;
        }
        if (activity.findViewById(ID_banner) == null) {
            return;
        }
        if (posBanner >= adsResponse.getAdCount()) {
            return;
        }

        if (activity.findViewById(ID_banner) == null) {
            return;
        }
        RelativeLayout adContainer = (RelativeLayout) activity.findViewById(ID_banner);
        adView = new AdView(activity, adsResponse.getBanner(posBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        // Set a listener to get notified on changes or when the user interact with the ad.
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                posBanner++;
                System.out.println("initBannerFace");
                loadBanner(activity, ID_banner);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (activity != null && activity.isFinishing()) {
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
     * Rereads AppConfig from preferences on each call. With slots [admob, facebook]: AdMob fails,
     * posBanner becomes 1 and Facebook is tried; if that fails too, posBanner becomes 2, equal to
     * the count, so it resets to 0 and no further request is made.
     */
    public void loadBanner(Activity activity, int ID_banner) {
        adsResponse = PrefsUtils.getObject(activity, AppConfig.class.getName(), AppConfig.class);
        if (adsResponse == null) {
            return;
        }
        if (activity.findViewById(ID_banner) == null) {
            return;
        }
        if (posBanner >= adsResponse.getAdCount()) {
            posBanner = 0;
            return;
        }
        switch (adsResponse.getAdType(posBanner)) {
            case  "admob":
                initBanner(activity, ID_banner);
                break;
            case  "facebook" :
                initBannerFace(activity, ID_banner);
                break;
            // An unknown type is skipped and the chain moves on to the next slot.
            default:
                posBanner++;
                loadBanner(activity, ID_banner);
                break;
        }
    }

    /**
     * Only the Facebook view is destroyed, and the shared instance is dropped only if such a view
     * was created.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();

            bannerUtils = null;
        }
    }

}
