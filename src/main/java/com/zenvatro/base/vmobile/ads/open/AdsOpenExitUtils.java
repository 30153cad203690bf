/*
 * Manages one interstitial ad that is shown when the app opens and when it exits.
 * initAdsPopupWithOpen reads the stored AppConfig, picks the AdMob entry, creates the ad and
 * starts loading it. showAdsFullOpenApp and showAdsFullFinish then show it when it is ready. The
 * ad listener reports load and close events to the caller's AdsOpenExitListener. A finish callback
 * set by showAdsFullFinish is shared with that listener: it is called once and then cleared, and
 * the ad is reloaded only when no finish callback is pending.
 */
package com.zenvatro.base.vmobile.ads.open;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zenvatro.base.vmobile.ads.AdsUtils;

import app.base.App;
import app.model.config.AppConfig;
import app.util.AnalyticsLogger;
import app.util.EmptyChecker;
import app.util.NetworkUtils;
import app.util.PrefsUtils;

public class AdsOpenExitUtils {

    /**
     * The shared instance. onDestroy sets it back to null, so the next getInstance call builds a
     * fresh object with no ad.
     */
    private static AdsOpenExitUtils adsOpenExitUtils = null;
    private InterstitialAd interstitialAd;
    private AdsUtils.OnListenerAdsFinishApplication onListenerAdsFinishApplication;
    private AppConfig adsResponse;
    private Context context;

    public static AdsOpenExitUtils getInstance() {
        synchronized (AdsOpenExitUtils.class) {
            if (adsOpenExitUtils == null) {
                adsOpenExitUtils = new AdsOpenExitUtils();
                System.out.println("ads_ads_init_service:init");
            }else{
                System.out.println("ads_ads_init_service:exits");
            }
            // Runs on every call, not only at creation, so the context always comes from the
            // current App instance before the prefs reads in initAdsPopupWithOpen.
            adsOpenExitUtils.context = App.getInstance().getApplicationContext();
            return adsOpenExitUtils;
        }
    }

    /**
     * Skipped without network, and when the ad is not yet created or is already loaded. The load
     * request is posted to the main thread.
     */
    private void loadAdsFull() {
        if (!NetworkUtils.isNetworkAvailable(App.getInstance())) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(interstitialAd!=null && !interstitialAd.isLoaded())
                    interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }
    /**
     * Used both by the exit check below and by showAdsFullOpenApp; it is false until
     * initAdsPopupWithOpen has created the ad and a load has succeeded.
     */
    public boolean checkAdsPopupLoaded() {
        return (interstitialAd != null && interstitialAd.isLoaded());
    }
    /**
     * Reports a ready ad only when the stored config has closeAppShowPopup set to 1.
     */
    public boolean checkAdsPopupLoadedFinish() {
        if(EmptyChecker.isNotEmpty(adsResponse)&&EmptyChecker.isNotEmpty(adsResponse.config)&&adsResponse.config.closeAppShowPopup==1){
            return checkAdsPopupLoaded();
        }else{
            return false;
        }

    }

    /**
     * Returns "" when the config or its ad list is empty, or when the list has fewer entries than
     * index. For example, size 2 with index 3 gives "". Otherwise the key comes from
     * AppConfig.getPopup.
     */
    public String getKeyPopup(AppConfig adsResponse,int index){
        if(EmptyChecker.isEmpty2(adsResponse)
                ||EmptyChecker.isEmpty2(adsResponse.ads)
                ||adsResponse.ads.size()<index){
            return "";
        }
        return adsResponse.getPopup(index);
    }
    /**
     * Uses the same guard as getKeyPopup; the result is compared with "admob" in
     * initAdsPopupWithOpen.
     */
    public String getTypeAds(AppConfig adsResponse,int index){
        if(EmptyChecker.isEmpty2(adsResponse)
        ||EmptyChecker.isEmpty2(adsResponse.ads)
        ||adsResponse.ads.size()<index){
            return "";
        }
        return adsResponse.getAdType(index);
    }
    @SuppressLint("StaticFieldLeak")
    public void initAdsPopupWithOpen(final AdsOpenExitListener adsOpenExitListener) {
            // The config must already be in prefs under the AppConfig class name; with nothing
            // stored, the method returns before any ad is created.
            adsResponse=PrefsUtils.getObject(context, AppConfig.class.getName(), AppConfig.class);
        System.out.println("11111initAdsPopupWithService"+adsResponse);
            if(adsResponse==null)return;
            if(context!=null)
                PrefsUtils.saveObject(context, AppConfig.class.getName(), adsResponse);
            // -1 stops setup, so no ad is built and every show method stays a no-op.
            int admobIndex=adsResponse.getAdmobIndex();
            if(admobIndex==-1){
                return;
            }

            String type=getTypeAds(adsResponse,admobIndex);
            if(EmptyChecker.isEmpty2(type)){
                return;
            }
            // Only the "admob" type builds an ad; any other type leaves interstitialAd as it was.
            if(type.equals("admob")){
                if(EmptyChecker.isNotEmpty(adsResponse.getAppId(admobIndex)))
                    MobileAds.initialize(App.getInstance(), adsResponse.getAppId(admobIndex));
                String adPopup = getKeyPopup(adsResponse,admobIndex);
                if(EmptyChecker.isEmpty2(adPopup)) return;
                interstitialAd = new InterstitialAd(App.getInstance());
                interstitialAd.setAdUnitId(adPopup);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The close event first tells the open/exit listener, then either finishes
                        // the exit flow or loads the next ad. It never does both.
                        if (adsOpenExitListener != null) adsOpenExitListener.onCloseAds();
                        if (onListenerAdsFinishApplication != null) {
                            onListenerAdsFinishApplication.onFinish(false);
                            onListenerAdsFinishApplication = null;
                        } else {
                            loadAdsFull();
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load is only reported; nothing here retries it.
                        if (adsOpenExitListener != null){
                            adsOpenExitListener.onLoad(false);
                        }
                    }
                    @Override
                    public void onAdLeftApplication() {
                        // Leaving the app through the ad is handled like a close.
                        if (adsOpenExitListener != null) adsOpenExitListener.onCloseAds();
                        if (onListenerAdsFinishApplication != null) {
                            onListenerAdsFinishApplication.onFinish(false);
                            onListenerAdsFinishApplication = null;
                        } else {
                            loadAdsFull();
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {
                        if (adsOpenExitListener != null) adsOpenExitListener.onLoad(true);
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
                // The first load; loadAdsFull drops it when there is no network.
                loadAdsFull();
            }

    }
    /**
     * Clears the ad, any pending finish callback and the shared instance, so initAdsPopupWithOpen
     * must run again before an ad can be shown.
     */
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        onListenerAdsFinishApplication = null;
        adsOpenExitUtils=null;
    }

    /**
     * onFinish(false) arrives later from the listener, after the shown ad closes. onFinish(true)
     * is called right away when no ad is ready.
     */
    public void showAdsFullFinish(final AdsUtils.OnListenerAdsFinishApplication onListenerAdsFinishApplication) {
        this.onListenerAdsFinishApplication = onListenerAdsFinishApplication;
        if(interstitialAd!=null&&interstitialAd.isLoaded()){
            System.out.println("onListenerAdsFinishApplication"+onListenerAdsFinishApplication);
            interstitialAd.show();
            AnalyticsLogger.logEventWithType(context,"show_ads_ad","admob");
        }else if (AdsOpenExitUtils.this.onListenerAdsFinishApplication != null) {
            AdsOpenExitUtils.this.onListenerAdsFinishApplication.onFinish(true);
            AdsOpenExitUtils.this.onListenerAdsFinishApplication = null;
        }


    }
    public void showAdsFullOpenApp(final Activity activity) {
        // Needs openAppShowPopup set to 1 and a loaded ad. The ad is shown on the UI thread, and any
        // exception is printed rather than thrown.
        if(EmptyChecker.isNotEmpty(adsResponse)&&EmptyChecker.isNotEmpty(adsResponse.config)&&adsResponse.config.openAppShowPopup==1&&checkAdsPopupLoaded()&&activity!=null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        if(interstitialAd!=null)
                            interstitialAd.show();
                    }catch (IllegalStateException e){
                        e.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }


    }

    /**
     * onCloseAds fires on close and on leaving the app. onLoad carries true on a successful load
     * and false on a failed one.
     */
    public interface AdsOpenExitListener {
        void onCloseAds();
        void onLoad(boolean loaded);
    }

}
