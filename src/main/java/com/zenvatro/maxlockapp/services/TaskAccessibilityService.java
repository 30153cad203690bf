/*
 * Accessibility service that watches the two package installer apps for window changes. On an
 * installer window it takes the first comma-separated item of the window text as an app name and
 * looks it up among locked apps. A match, or this app itself matched by its label, goes to
 * showLockInfo, which only logs it. A timestamp in PrefsHelper under time_remove acts as a latch:
 * the first handled window sets it, and it is cleared once 800 ms have passed and an installer
 * event arrives, so a burst of window events is handled once.
 */
package com.zenvatro.maxlockapp.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.lock.StringRes;
import app.lock.manager.LockInfoManager;
import app.lock.support.PrefsHelper;
import app.util.EmptyChecker;

public class TaskAccessibilityService extends AccessibilityService {

    public String logTag = "taskAccessibility";
    /**
     * Preference key for the latch timestamp; 0 means the next installer window may be handled.
     */
    public static String timeRemoveKey = "time_remove";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();

        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.flags = AccessibilityServiceInfo.DEFAULT;
        // Events are delivered only from these two installer packages.
        String[] packageNames = new String[2];
        packageNames[0] = "com.google.android.packageinstaller";
        packageNames[1] = "com.android.packageinstaller";
        info.packageNames = packageNames;
        info.eventTypes = AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;

        // set some flags
        info.flags = AccessibilityServiceInfo.DEFAULT;
        info.flags = info.flags | AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
        info.flags = info.flags | AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        // onAccessibilityEvent reads and writes PrefsHelper, so it is set up before the service
        // info takes effect.
        PrefsHelper.getInstance().init(getApplicationContext());
        setServiceInfo(info);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        Log.e(logTag, "------------------- onKeyEvent ----------------------------" + event.getPackageName());
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // getText() returns a list, and its toString gives a form like "[a, b]"; with the
            // brackets removed below, split(",")[0] yields "a".
            String data = event.getText().toString();
            System.out.println("jdoe:data" + data);
            if (!EmptyChecker.isEmpty2(data) && !data.contains("Package installer")) {
                long timeRemove = PrefsHelper.getInstance().getLong(timeRemoveKey);
                // The time is stored at once, so further events skip this block until the latch is
                // cleared.
                if (timeRemove == 0) {
                    PrefsHelper.getInstance().putLong(timeRemoveKey, System.currentTimeMillis());
                    data = data.replace("[", "");
                    data = data.replace("]", "");
                    data = data.replace("{", "");
                    System.out.println("jdoe:packageName1" + data);
                    String packageName = data.split(",")[0];
                    System.out.println("jdoe:packageName" + packageName);
                    if (!EmptyChecker.isEmpty2(packageName)) {
                        CommLockInfo lockedApp = new LockInfoManager(getApplicationContext()).findLockedAppByName(packageName);
                        System.out.println("jdoe:packageName" +lockedApp );
                        if (lockedApp != null) {
                            showLockInfo(lockedApp);
                        } else if (packageName.equals(getApplicationContext().getResources().getString(StringRes.app_name))) {
                            showLockInfo(new CommLockInfo("com.zenvatro.maxlockapp"));
                        }
                    }
                }
            }
            // Clears the latch only after at least 800 ms: if it was set at t=1000, an installer
            // event at t=1900 resets it to 0, while one at t=1500 leaves it set.
            if (System.currentTimeMillis() - PrefsHelper.getInstance().getLong(timeRemoveKey) >= 800 && EmptyChecker.isNotEmpty(event.getPackageName())) {
                if (event.getPackageName().toString().contains("packageinstaller")) {
                    PrefsHelper.getInstance().putLong(timeRemoveKey, 0);
                }
            }
        }
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        Log.e(logTag, "------------------- onKeyEvent ----------------------------");
        return super.onKeyEvent(event);
    }


    /**
     * Posts to the main thread and logs the matched entry; nothing else is done with it.
     */
    private void showLockInfo(CommLockInfo packageName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            System.out.println("jdoe:passwordLock" + packageName);
        });
    }
}
