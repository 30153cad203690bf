/*
 * Loads AdMob native ads in two ways. loadAdsNative fills a TemplateView found by id inside a
 * given view, styles it with a white background and reveals it when loading succeeds.
 * loadAdsNativeExitApp inflates a unified native ad layout, fills its asset views through
 * populateUnifiedNativeAdView and keeps both the ad and the view in fields, destroying the
 * previous pair each time a new ad arrives; callers fetch the view with getUnifiedNativeAdView.
 * Both report success or failure through a LoadAdsListener callback, and onDestroy releases the
 * stored ad.
 */
package com.zenvatro.base.vmobile.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenvatro.base.vmobile.ads.nativetemplates.NativeTemplateStyle;
import com.zenvatro.base.vmobile.ads.nativetemplates.TemplateView;

import lib.vmb.base.ColorIds;
import lib.vmb.base.LayoutIds;
import lib.vmb.base.ResIds;

public class AdsNative {
    /**
     * Latest ad from loadAdsNativeExitApp; it is null until the first one arrives and is destroyed
     * before being replaced.
     */
    private UnifiedNativeAd unifiedNativeAd;
    /**
     * View filled from that ad; getUnifiedNativeAdView returns null until an exit ad has loaded.
     */
    private UnifiedNativeAdView unifiedNativeAdView;
    private boolean isLoadAdsAdmob;
    private int height;
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Set the media view.
        MediaView mediaView = (MediaView) adView.findViewById(ResIds.ad_media);
        // Registering the media view lets the SDK place the ad's main image or video inside it.
        adView.setMediaView(mediaView);
        // The SDK adds its own child views to the media view; any ImageView among them is
        // stretched to fill the media view's bounds, without keeping its aspect ratio.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View view, View child) {
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(ResIds.ad_headline));
        // Each asset view is looked up by id and registered with the ad view, as the headline view
        // just above is; the getters used below return these same views.
        adView.setBodyView(adView.findViewById(ResIds.ad_body));
        adView.setCallToActionView(adView.findViewById(ResIds.ad_call_to_action));
        adView.setIconView(adView.findViewById(ResIds.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(ResIds.ad_stars));
        adView.setAdvertiserView(adView.findViewById(ResIds.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets such as the body are hidden when the ad lacks them and are otherwise
        // filled from the ad.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The price and store views are not among those registered above; the null check covers a
        // layout that has no such view.
        if (adView.getPriceView() == null) {
            // No price view is registered for this layout.
        } else if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (adView.getStoreView() == null) {
            // No store view is registered for this layout.
        } else if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.GONE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.GONE);
        }

        // Called after all asset views are registered, this ties the ad to the view so the SDK can
        // track impressions and clicks on it.
        adView.setNativeAd(nativeAd);

        nativeAd.getVideoController().hasVideoContent();
    }

    public UnifiedNativeAdView getUnifiedNativeAdView() {
        return unifiedNativeAdView;
    }

    public void loadAdsNative(final Context activity, final View view, final int placeholder, String keyAds, final LoadAdsListener loadAdsListener) {
        // keyAds is the ad unit id given to the loader.
        AdLoader.Builder builder = new AdLoader.Builder(activity, keyAds);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(activity.getResources().getColor(ColorIds.gnt_white))).build();

                // Assumes that the placeholder id resolves to a TemplateView within view.
                TemplateView template = view.findViewById(placeholder);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (loadAdsListener != null) {
                    // On failure only the callback runs; the placeholder's visibility is left as
                    // it was.
                    loadAdsListener.onAdLoaded(false);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (loadAdsListener != null) {
                    loadAdsListener.onAdLoaded(true);
                }
                // Reveals the placeholder only if it is a TemplateView.
                showAdsNative(view,placeholder, true);

            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public void loadAdsNativeExitApp(final Activity activity, String keyAds, final LoadAdsListener loadAdsListener) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, keyAds);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Destroy the previous ad and view before replacing them.
                if (unifiedNativeAd != null) {
                    unifiedNativeAd.destroy();
                }
                unifiedNativeAd = nativeAd;
                // The old view is destroyed as well, so only one ad and one view are kept at a
                // time.
                if (unifiedNativeAdView != null) {
                    unifiedNativeAdView.destroy();
                }
                // Inflated with no parent, so the view is not attached anywhere; the caller must
                // add the view returned by getUnifiedNativeAdView to its own hierarchy.
                unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(LayoutIds.lib_vmb_ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, unifiedNativeAdView);
                System.out.println("DKM" + unifiedNativeAdView);
            }
        });
        // Video ads from this loader start with sound on.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (loadAdsListener != null) {
                    loadAdsListener.onAdLoaded(false);
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (loadAdsListener != null) {
                    loadAdsListener.onAdLoaded(true);
                }
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }


    /**
     * Releases only the stored exit-app ad; the field keeps its reference afterwards.
     */
    protected void onDestroy() {
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
    }

    public void setHeightMediaView(int heightMediaView) {
        this.height = heightMediaView;
    }

    public void showAdsNative(View view, int id, boolean isHasAds) {
        // Does nothing when the id is missing or does not belong to a TemplateView.
        if (view.findViewById(id) != null && view.findViewById(id) instanceof TemplateView) {
            view.findViewById(id).setVisibility(isHasAds ? View.VISIBLE : View.GONE);
        }
    }
}
