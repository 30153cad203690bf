/*
 * Dialog callback that, on Android M and later, opens the system overlay-permission screen for
 * this app and watches the SYSTEM_ALERT_WINDOW app-op for this package. Each op change goes to an
 * OverlayOpChangedListener, which locks the clicked app and restarts the screen once permission is
 * granted. Below M, confirming does nothing.
 */
package com.zenvatro.maxlockapp.ui.app;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.dialog.perm.DialogCallback;

class OverlayPermissionAction implements DialogCallback {
    final ListAppActivity activity;
    final CommLockInfo info;
    private AppOpsManager.OnOpChangedListener opWatcher;

    OverlayPermissionAction(ListAppActivity activity, CommLockInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onConfirm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Intent intent = new Intent(
                    android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())
            );

            // The settings screen is opened only if some activity resolves the intent. The watcher
            // below is registered either way. The activity sees the result in onActivityResult
            // under request code 10103.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(
                        intent,
                        10103
                );
            }
            final AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            // Confirming again removes the earlier watcher first, so at most one is registered for
            // each action.
            if (opWatcher != null) {
                appOps.stopWatchingMode(opWatcher);
            }
            final AppOpsManager.OnOpChangedListener target =
                    new OverlayOpChangedListener(OverlayPermissionAction.this);
            opWatcher = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    // Once permission is granted, the watcher unregisters itself so later op
                    // changes are ignored. The target still runs on every change and makes its own
                    // permission check.
                    if (android.provider.Settings.canDrawOverlays(activity)) {
                        appOps.stopWatchingMode(this);
                    }
                    target.onOpChanged(op, packageName);
                }
            };
            appOps.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, activity.getPackageName(),
                    opWatcher);
        }
    }
}
