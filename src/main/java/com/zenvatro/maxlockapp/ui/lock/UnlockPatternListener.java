/*
 * Handles each pattern finished on GestureUnlockActivity's lock view by checking it with the
 * activity's GesturePasswordStore. On a match, it shows a full-screen ad if one is loaded and logs
 * it, or otherwise prepares the popup ad; it then marks the activity unlocked, finishes it, and 50
 * ms later broadcasts key_home_lock=false. On a mismatch, it counts wrong patterns of four or more
 * cells, updates the hint and schedules the activity's resetPatternTask to clear the view after
 * 500 ms.
 */
package com.zenvatro.maxlockapp.ui.lock;

import android.content.Intent;
import android.os.Handler;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import app.util.AnalyticsLogger;
import app.lock.StringRes;
import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.PatternTouchListener;

import java.util.List;

class UnlockPatternListener implements PatternTouchListener.ListCallback {

    /**
     * All state is read from and written to this activity; the listener keeps none of its own.
     */
    final GestureUnlockActivity activity;

    UnlockPatternListener(GestureUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> cells) {
        if (activity.passwordChecker.checkPattern(cells)) {
            if (AdsUtils.getInstance().checkAdsAdmobPopupLoaded()) {
                AdsUtils.getInstance().showAdsFullService(null);
                AnalyticsLogger.logAdsOutApp(activity.getApplicationContext(), "admob");
            } else {
                AdsUtils.getInstance().initAdsPopupWithService();
            }

            activity.binding.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            activity.unlocked = true;

            // The activity is finished before the delayed broadcast runs; the broadcast still goes
            // out through the held activity reference.
            activity.finish();

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent("com.zenvatro.maxlockapp.services.pro.key_home_active");
                intent.putExtra("key_home_lock", false);
                activity.sendBroadcast(intent);
            }, 50L);
        } else {
            activity.binding.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            // Example: the first wrong 5-cell pattern makes errorCount 1, and remaining is 3.
            // Shorter wrong patterns show Wrong without counting.
            if (cells.size() >= 4) {
                ++activity.errorCount;
                int remaining = 4 - activity.errorCount;
                if (remaining >= 0) {
                    String message = activity.getResources().getString(StringRes.password_error_count);
                    activity.binding.unlockFailTip.setText(message);
                }
            }

            if (activity.errorCount >= 3) {
                activity.binding.lockPatternView.postDelayed(activity.resetPatternTask, 500L);
            }

            // Both branches post the same clear, so every wrong pattern is wiped after 500 ms.
            // Once errorCount reaches 3, the block above queues a second clear as well.
            if (activity.errorCount >= 4) {
                activity.binding.lockPatternView.postDelayed(activity.resetPatternTask, 500L);
            } else {
                activity.binding.lockPatternView.postDelayed(activity.resetPatternTask, 500L);
            }

        }

    }

}
