/*
 * Shows a full-screen ad through the ad helper's service variant. When that ad closes, it asks
 * LockRestarterBroadcastReceiver, with type extra lockservice, to restart the lock service. The
 * activity calls finish() right after setting its layout, so it ends at once while the ad request
 * goes ahead. onDestroy then prepares the next popup ad, logs the out-of-app ad event and runs
 * ApiInitializer.
 */
package com.zenvatro.maxlockapp.ui.lock;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.maxlockapp.receiver.LockRestarterBroadcastReceiver;

import app.init.ApiInitializer;
import app.util.AnalyticsLogger;
import app.lock.LayoutIds;

public class AdsShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_reset_lock_service);
        finish();

        AdsUtils.getInstance().showAdsFullService(new AdsUtils.OnListenerAdsService() {
            @Override
            public void onCloseAds() {
                if (getApplicationContext() != null) {
                    System.out.println("ads_ads_initclose1");
                    System.out.println("AdsShowActivity1");
                    // The explicit intent targets the receiver class and is built on the
                    // application context, which the check above requires to be non-null.
                    Intent restartServiceIntent = new Intent(getApplicationContext(), LockRestarterBroadcastReceiver.class);
                    restartServiceIntent.putExtra("type", "lockservice");
                    sendBroadcast(restartServiceIntent);
                }
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onShow(boolean loaded, String type) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        System.out.println("initAdsFullonDetachedFromWindow");
        AdsUtils.getInstance().initAdsPopupWithService();
        AnalyticsLogger.logAdsOutApp(getApplicationContext(), "admob");
        ApiInitializer.init(getApplicationContext());

    }
}
