/*
 * Loads native ads through the Facebook Audience Network SDK and shows them in one of four ways:
 * binding the ad into a layout the caller supplies, building a detached exit-screen layout to
 * fetch later, rendering the SDK's template view for getNativeAdView, or rendering that template
 * straight into an activity container. Each load method creates a fresh NativeAd, attaches a
 * listener and starts loading, so results arrive later in the callbacks. Those callbacks either
 * fill fields or report failure through LoadAdsListener.onAdLoaded(false). Only inflateAd sets
 * nativeAdMedia and view, and setHeightMediaView and onDestroy act on those two fields, so they
 * only have an effect after a loadNativeAd load has succeeded.
 */
package com.zenvatro.base.vmobile.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import com.vmb.lib.R;

import java.util.ArrayList;
import java.util.List;

public class AdsNativeFace {
    /**
     * Media view from the most recent inflateAd call; setHeightMediaView resizes it and onDestroy
     * destroys it.
     */
    private MediaView nativeAdMedia;
    /**
     * Root view passed to the most recent inflateAd call; setHeightMediaView lays it out again
     * after resizing the media, and onDestroy clears it.
     */
    private View      view;
    /**
     * Template view rendered by the two-argument-listener loadAdsNative once an ad arrives; it
     * stays null until then, and each new successful load replaces it.
     */
    private View      nativeAdView;
    /**
     * Exit-screen ad row built by inflateAdExit; its NativeAdLayout parent is created there and
     * never attached to a window, so callers reach the row only through getNativeAdViewExit.
     */
    private LinearLayout nativeAdViewExit;

    public View getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Binds a loaded ad into the caller's layout. It finds the NativeAdLayout with id idView under
     * the given root, inflates the library's ad row into it, fills the text fields from the ad and
     * registers the row with the SDK. The parameter named inflater is the root view, not a
     * LayoutInflater, and it is kept in the view field for later relayout.
     */
    private void inflateAd(Context context, View inflater, NativeAd nativeAd, int idView) {
        view = inflater;
        inflater.setVisibility(View.VISIBLE);
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the AdChoices icon
        NativeAdLayout   nativeAdLayout = (NativeAdLayout) inflater.findViewById(idView);
        LayoutInflater   my_inflater    = LayoutInflater.from(inflater.getContext());
        nativeAdLayout.setVisibility(View.VISIBLE);

        // Inflated with attachToRoot false and then added explicitly; nothing here removes earlier
        // children, so loading twice into the same layout adds a second row.
        LinearLayout adView = (LinearLayout) my_inflater.inflate(R.layout.lib_vmb_native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // The AdChoices container is looked up from the root view rather than from adView, so the
        // first view with that id anywhere under the root is used; it is emptied first so only one
        // options icon remains.
        LinearLayout adChoicesContainer = inflater.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        // Kept in a field rather than a local so setHeightMediaView and onDestroy can reach it
        // after this method returns.
        nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout, unlike GONE, and its text is still set
        // even when it is hidden.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks; the body, social context
        // and sponsored label do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews
        );
    }


    /**
     * Does the same binding as inflateAd, but creates its own NativeAdLayout from the activity
     * instead of finding one, and reads the child views from the new row. The media view here
     * stays local, so setHeightMediaView and onDestroy do not affect the exit ad.
     */
    private void inflateAdExit(Activity activity, NativeAd nativeAd) {
        nativeAd.unregisterView();

        // This layout is never added to the activity's hierarchy here; whoever shows the exit ad
        // must place it.
        NativeAdLayout   nativeAdLayout = new NativeAdLayout(activity);
        LayoutInflater my_inflater    = LayoutInflater.from(activity);
        nativeAdLayout.setVisibility(View.VISIBLE);

        nativeAdViewExit = (LinearLayout) my_inflater.inflate(R.layout.lib_vmb_native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdViewExit);

        LinearLayout adChoicesContainer = nativeAdViewExit.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdViewExit.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdViewExit.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdViewExit.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdViewExit.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdViewExit.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdViewExit.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdViewExit.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdViewExit,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews
        );
    }

    /**
     * Returns null until an exit ad has loaded, and the newest row after repeated loads.
     */
    public LinearLayout getNativeAdViewExit() {
        return nativeAdViewExit;
    }

    /**
     * Loads an ad and renders it with the SDK template into nativeAdView. The listener is only
     * called on error, so a successful load shows up only through getNativeAdView.
     */
    public void loadAdsNative(Activity activity, String placementId, LoadAdsListener loadAdsListener) {
        NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (loadAdsListener != null) {
                    loadAdsListener.onAdLoaded(false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The old reference is dropped before the new one is stored; a previously rendered
                // view stays wherever the caller put it.
                if (nativeAdView != null) {
                    nativeAdView = null;
                }

                View adView = com.facebook.ads.NativeAdView.render(activity, nativeAd);
                nativeAdView = adView;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Exit-app variant. On success it builds the row through inflateAdExit without notifying the
     * listener; errors report onAdLoaded(false), and clicks are forwarded to onClick.
     */
    public void loadAdsNativeExitApp(Activity activity, String placementId, LoadAdsListener loadAdsListener) {
        NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (loadAdsListener != null) {
                    loadAdsListener.onAdLoaded(false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                inflateAdExit(activity,nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                if(loadAdsListener != null) {
                    loadAdsListener.onClick();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Loads an ad for the caller's layout. On success it shows the layout and the container
     * idView, binds the ad through inflateAd and reports onAdLoaded(true); on error it reports
     * false, which AdsNativeUtils uses to move on to the next configured entry.
     */
    public void loadNativeAd(final Context context, final View layout, final int idView, String placementId, LoadAdsListener loadAdsListener) {
            NativeAd nativeAd =new NativeAd(context, placementId);
            System.out.println("AdsNativeView-nativeAd" + context);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    System.out.println("AdError" + adError.getErrorMessage());
                    if (loadAdsListener != null) {
                        loadAdsListener.onAdLoaded(false);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    System.out.println("AdsNativeView-facebook" + ad);
                    // Acts only on the callback for the NativeAd created in this call; any other
                    // Ad object is ignored.
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    layout.setVisibility(View.VISIBLE);

                    // The layout must contain a view with id idView; otherwise findViewById
                    // returns null and this line throws NullPointerException.
                    layout.findViewById(idView).setVisibility(View.VISIBLE);
                    inflateAd(context, layout, nativeAd, idView);
                    if (loadAdsListener != null) {
                        loadAdsListener.onAdLoaded(true);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    System.out.println("AdsNativeView-facebook" + ad);
                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            nativeAd.loadAd();
    }


    /**
     * Destroys the media view from the last inflateAd and drops the root reference; the exit row
     * and the rendered template view are left untouched.
     */
    public void onDestroy() {
        if (nativeAdMedia != null) {
            nativeAdMedia.destroy();
        }
        if(null != view) {
            view = null;
        }
    }

    public void setHeightMediaView(int height){
        // Zero means leave the height unchanged. Negative values pass straight into the layout
        // params, where -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        if(height == 0) {return;}
        if(null != nativeAdMedia && null != view){
            // Writes the height into the existing params in place, then asks both the media view
            // and the root to lay out again so the new size takes effect.
            nativeAdMedia.getLayoutParams().height = height;
            nativeAdMedia.requestLayout();
            nativeAdMedia.invalidate();
            nativeAdMedia.requestLayout();
            view.requestLayout();
        }
    }

    public void showAdsNative(Activity activity, int id){
        if(activity.findViewById(id) != null) {
            activity.findViewById(id).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the SDK template and adds it to the container resId with full width and a fixed
     * height of 800 pixels; each successful load adds another child.
     */
    public void loadAdsNative(Activity activity, int resId, String placementId, LoadAdsListener loadAdsListener) {
        NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (loadAdsListener != null) {
                    loadAdsListener.onAdLoaded(false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = com.facebook.ads.NativeAdView.render(activity, nativeAd);

                // resId must name a RelativeLayout in the activity; any other view type throws
                // ClassCastException, and a missing id leads to NullPointerException at addView.
                RelativeLayout containerAds = (RelativeLayout) activity.findViewById(resId);
                RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        800
                );
                containerAds.addView(adView, adViewParams);
            }

            @Override
            public void onAdClicked(Ad ad) {
                if(loadAdsListener != null) {
                    loadAdsListener.onAdLoaded(false);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

}
