/*
 * Reacts to a change in a watched app-op. When the app can now draw overlays, it passes the
 * clicked row's package to LockInfoManager.onPackageChanged, the same call toggleLock makes when
 * locking, and then restarts the activity's task. Otherwise it does nothing.
 */
package com.zenvatro.maxlockapp.ui.app;

import android.app.AppOpsManager;
import android.provider.Settings;

import app.lock.manager.LockInfoManager;

class OverlayOpChangedListener implements AppOpsManager.OnOpChangedListener {
    final OverlayPermissionAction action;

    OverlayOpChangedListener(OverlayPermissionAction action) {
        this.action = action;
    }

    @Override
    public void onOpChanged(String op, String packageName) {
        if (Settings.canDrawOverlays(action.activity)) {
            new LockInfoManager(action.activity).onPackageChanged(
                    action.activity,
                    action.info.getPackageName()
            );
            action.activity.restartTask();
        }
    }
}
