/*
 * Runs the splash screen, which asks AdsUtils for its ad setup and then calls navigateNext on the
 * UI thread. onCreate resets ActivityStack to just this activity and calls AdsUtils.onDestroy
 * before inflating the layout. When the network is already up, ads are requested immediately.
 * Otherwise Wi-Fi is switched on if it is off, and a 200 ms timer polls until the network appears
 * or 6000 ms pass, then requests ads. onDestroy cancels the timer so no tick runs after the
 * activity is gone.
 */
package app.base.ui;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base2.ActivityStack;
import app.util.NetworkUtils;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.firebase.FirebaseHelper;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseSplashActivity<T extends ViewDataBinding> extends app.base2.BaseActivity {
    private Timer timer;
    /**
     * Advanced only by the timer task, in 200 ms steps starting from 0.
     */
    private int elapsedMillis;
    /**
     * True means ads are requested directly in onCreate. It is set false when the timer will make
     * the request instead.
     */
    private boolean adsRequested;
    protected boolean splashFinished;

    protected T binding;

    public abstract int getLayoutId();

    public abstract void navigateNext();

    public abstract void initViews();

    protected void requestAds() {
        AdsUtils.getInstance().requestApi(this, new AdsUtils.OnListenerNextActivity() {
            @Override
            public void onNext() {
                System.gc();
                // The callback can arrive off the main thread, so navigateNext is posted to the UI
                // thread.
                BaseSplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        navigateNext();
                    }
                });
            }
        }, true);
    }


    // Polls every 200 ms until the network is available or 6000 ms have passed.
    private class SplashTimerTask extends TimerTask {
        /**
         * Runs on the Timer's background thread, not the UI thread.
         */
        @Override
        public void run() {
            try {
                elapsedMillis += 200;
                // The 6000 mark is reached on the 30th tick (30 × 200). It is tested before the
                // network check, so at that tick ads are requested whether or not the network is
                // up.
                if (elapsedMillis == 6000) {
                    System.out.println("SplashActivity->6000ms");
                    if (timer != null) {
                        timer.cancel();
                    }
                    requestAds();
                } else if (NetworkUtils.isNetworkAvailable(BaseSplashActivity.this)) {
                    System.out.println("SplashActivity->" + elapsedMillis + "ms");
                    if (timer != null) {
                        timer.cancel();
                    }
                    requestAds();
                }
            } catch (Exception e) {

            }

        }
    }

    public void startTimer() {
        timer = new Timer();
        // The first tick fires 200 ms after scheduling and then every 200 ms, so the first check
        // sees elapsedMillis = 200.
        timer.schedule(new SplashTimerTask(), 200, 200);
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing first leaves the splash as the only entry, which also limits BaseActivity's
        // back-press check.
        ActivityStack.clear();
        ActivityStack.push(this);

        // Destroy on init
        AdsUtils.getInstance().onDestroy();

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        adsRequested = true;
        if (!NetworkUtils.isNetworkAvailable(this)) {
            WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (!wifi.isWifiEnabled()) {
                wifi.setWifiEnabled(true);
            }

            // Skips the direct request below, because a timer tick will call requestAds once the
            // wait ends.
            adsRequested = false;

            startTimer();
        }

        // initViews runs after the binding is set and after any timer has started, but before a
        // direct ad request.
        initViews();
        if (adsRequested) {
            requestAds();
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        ActivityStack.pop(this);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        FirebaseHelper.release(getApplicationContext());
        super.onDetachedFromWindow();
    }
}
