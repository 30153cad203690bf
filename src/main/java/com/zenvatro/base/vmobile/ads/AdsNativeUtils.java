/*
 * Picks and loads a native ad for a screen from the ad entries of the AppConfig stored in
 * preferences, which is read once when the object is built. The five-argument loadAdsNative walks
 * the entries starting at posNative: the entry's type selects the AdMob loader (AdsNative) or the
 * Facebook loader (AdsNativeFace). A failure or an unknown type advances posNative and tries again
 * until one entry loads or the list ends. The four-argument overload that takes a listener skips
 * that walk and loads the entry at getAdmobIndex directly through AdLoader into a TemplateView.
 * onDestroy and setHeightMediaView forward to both loaders.
 */
package com.zenvatro.base.vmobile.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zenvatro.base.vmobile.ads.nativetemplates.NativeTemplateStyle;
import com.zenvatro.base.vmobile.ads.nativetemplates.TemplateView;

import com.vmb.lib.R;
import app.model.config.AppConfig;
import app.model.config.Flag;
import app.util.EmptyChecker;
import app.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;

public class AdsNativeUtils {

    private static final String TYPE_ADMOB = "admob";
    private static final String TYPE_FACEBOOK = "facebook";

    /**
     * Prefix for debug printing; setTag replaces it.
     */
    private String tag = "AdsNativeView";
    private Context context;
    /**
     * Null when the stored config is missing; every load path then returns early.
     */
    private AppConfig adsResponse;

    /**
     * Set by setLoadAdsNativeListener; only the AdLoader click callback uses it.
     */
    private LoadAdsNativeListener adsClick;
    /**
     * Listener from the latest five-argument call; the retries and the int-only overload reuse it.
     */
    private LoadAdsNativeListener listener;

    private AdsNativeFace adsNativeFace;
    private AdsNative adsNative;
    /**
     * Index of the next entry to try. It starts at 0 and only grows, so entries that have failed
     * are skipped on later calls from the same instance.
     */
    private int posNative;

    /**
     * True when there is no context or the context is a finishing Activity; any non-activity
     * context counts as not finishing.
     */
    private boolean checkFinishActivity() {
        if (context == null) return true;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public AdsNativeUtils(Context context) {
        this.context = context;
        adsResponse = PrefsUtils.getObject(context, AppConfig.class.getName(), AppConfig.class);
        adsNativeFace = new AdsNativeFace();
        adsNative = new AdsNative();
        posNative = 0;
    }

    /**
     * Returns the entry's type, or an empty string when the config or its ads list is empty by
     * EmptyChecker.isEmpty2 or the size check fails. The switch in loadAdsNative treats the empty
     * string as an unknown type.
     */
    public String getTypeAds(int pos) {
        if (!EmptyChecker.isEmpty2(adsResponse)) {
            if (!EmptyChecker.isEmpty2(adsResponse.ads)) {
                if (adsResponse.ads.size() >= pos) {
                    return adsResponse.getAdType(pos);
                }
            }
        }
        return "";
    }

    /**
     * Tries entries in order from posNative. For example, with entries [facebook, admob]: the
     * Facebook load fails, posNative becomes 1, the AdMob load succeeds, and
     * listener.onLoadAds(true) is called. If both fail, posNative reaches 2, which equals the
     * count, and the method returns without calling the listener.
     */
    public void loadAdsNative(final Context           context,
                              final View              rootView,
                              final int               idAds,
                              final int               idFace,
                              final LoadAdsNativeListener listener) {
        this.context = context;
        this.listener = listener;
        System.out.println(tag + posNative);
        if (adsResponse == null) {
            return;
        }
        // The recursion stops here once posNative has passed the last entry.
        int maxIndex = adsResponse.getAdCount();
        if (posNative >= maxIndex) {
            return;
        }
        // getThumbnail's value for the entry is used as the placement id for either network.
        final String placementId = adsResponse.getThumbnail(posNative);
        System.out.println(tag + getTypeAds(posNative));
        System.out.println(tag + listener);
        String typeAds = getTypeAds(posNative);
        // Any other type, including "", is skipped and the next entry is tried.
        switch (typeAds) {
            case TYPE_ADMOB:
                System.out.println("AdsNativeView-" + context);
                if (adsNative != null) {
                    adsNative
                            .loadAdsNative(context,
                                           rootView,
                                           idAds,
                                           placementId,
                                           new LoadAdsListener() {
                                               @Override
                                               public void onAdLoaded(boolean isLoad) {
                                                   System.out.println(tag + "ADS" + isLoad);
                                                   if (!isLoad) {
                                                       posNative++;
                                                       // Retries through the int-only overload, which
                                                       // passes along this.listener.
                                                       loadAdsNative(context, rootView, idAds, idFace);
                                                   } else {
                                                       // Reads the field rather than the captured
                                                       // parameter, so a newer call made before this
                                                       // callback fires receives the result.
                                                       if (AdsNativeUtils.this.listener != null) {
                                                           AdsNativeUtils.this.listener.onLoadAds(true);
                                                       }
                                                   }

                                               }

                                               @Override
                                               public void onClick() {
                                               }

                                               @Override
                                               public void onClose() {

                                               }
                                           });
                }
                break;
            case TYPE_FACEBOOK:
                // For Facebook, idFace is the container id that loadNativeAd looks up in rootView.
                if (adsNativeFace != null) {
                    System.out.println("AdsNativeView-facebook---" + context);
                    adsNativeFace
                            .loadNativeAd(context, rootView, idFace, placementId, new LoadAdsListener() {
                                @Override
                                public void onAdLoaded(boolean isLoad) {
                                    System.out.println("AdsNativeView-facebook" + isLoad);
                                    if (!isLoad) {
                                        posNative++;
                                        loadAdsNative(context, rootView, idAds, idFace);
                                    } else {
                                        if (AdsNativeUtils.this.listener != null) {
                                            AdsNativeUtils.this.listener.onLoadAds(true);
                                        }
                                    }
                                }

                                @Override
                                public void onClick() {

                                }

                                @Override
                                public void onClose() {

                                }
                            });
                }
                break;
            default:
                // Unknown types recurse at once on the same stack, without waiting for a network
                // callback.
                posNative++;
                loadAdsNative(context, rootView, idAds, idFace);
                break;
        }
    }

    public void onDestroy() {
        if (null != adsNativeFace) {
            adsNativeFace.onDestroy();
        }
        if (null != adsNative) {
            adsNative.onDestroy();
        }
    }

    public void setHeightMediaView(int height) {
        if (null != adsNativeFace) {
            adsNativeFace.setHeightMediaView(height);
        }

        if (null != adsNative) {
            adsNative.setHeightMediaView(height);
        }

    }

    /**
     * Stored separately from listener, so it survives later loadAdsNative calls that replace
     * listener.
     */
    public void setLoadAdsNativeListener(LoadAdsNativeListener listener) {
        this.adsClick = listener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * Lets the retries continue with the listener stored by the first call.
     */
    public void loadAdsNative(final Context context, View rootView, int idAds, int idFace) {
        loadAdsNative(context, rootView, idAds, idFace, listener);
    }

    /**
     * Ignores posNative and entry types and loads the entry at getAdmobIndex through AdLoader. A
     * null config reports onLoadAds(false); an index past the count returns silently. The ad fills
     * the TemplateView idAds with a white background style, and clicks go to listener, adsClick
     * and a Flag(true) EventBus event.
     */
    public void loadAdsNative(final Context                   context,
                              View                            rootView,
                              int                             idAds,
                              final LoadAdsNativeListener listener) {
        System.out.println("Show_Ads_clickloadAdsNative");
        if (adsResponse == null) {
            if (listener != null) {
                listener.onLoadAds(false);
            }
            return;
        }
        int admobIndex = adsResponse.getAdmobIndex();
        if (admobIndex >= adsResponse.getAdCount()) {
            return;
        }
        String placementId = adsResponse.getThumbnail(admobIndex);
        System.out.println(tag + getTypeAds(admobIndex));
        System.out.println(tag + listener);
        final AdLoader adLoader = new AdLoader.Builder(context, placementId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        if (context == null) return;
                        if (rootView == null) return;

                        NativeTemplateStyle styles = new NativeTemplateStyle
                                .Builder()
                                .withMainBackgroundColor(
                                        new ColorDrawable(
                                                context.getResources().getColor(R.color.gnt_white)
                                        )
                                )
                                .build(
                        );

                        // rootView must hold the TemplateView at idAds; if it is absent the ad is
                        // dropped.
                        TemplateView template = rootView.findViewById(idAds);
                        if (template == null) return;

                        template.setStyles(styles);
                        template.setNativeAd(ad);
                        // Returning false leaves the touch unconsumed, so the template's normal
                        // touch handling still runs.
                        template.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                System.out.println("loadNativeLockView");
                                return false;
                            }
                        });
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        System.out.println("loadNativeLockView1111111");
                        if (listener != null) {
                            listener.onClick();
                        }
                        if (null != adsClick) {
                            adsClick.onClick();
                        }
                        // Posts Flag(true) on the default EventBus so subscribers elsewhere learn
                        // of the click.
                        EventBus.getDefault().post(new Flag(true));
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (listener != null) {
                            listener.onLoadAds(false);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        // The listener hears of success before the view checks, so it is told true
                        // even when idAds is absent.
                        if (listener != null) {
                            listener.onLoadAds(true);
                        }

                        if (rootView.findViewById(idAds) == null) {
                            return;
                        }

                        // Only makes the template visible; its content is set in
                        // onUnifiedNativeAdLoaded.
                        if (rootView.findViewById(idAds) instanceof TemplateView) {
                            TemplateView template = rootView.findViewById(idAds);
                            template.setVisibility(View.VISIBLE);
                        }

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());


    }


}
