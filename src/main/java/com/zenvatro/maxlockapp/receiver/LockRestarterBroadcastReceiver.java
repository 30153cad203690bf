/*
 * Restarts the lock service on request: it reads the type extra and, when that equals the lock
 * service label or the alarm-start action, LockServiceManager posts a reset task.
 */
package com.zenvatro.maxlockapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.LockServiceManager;

public class LockRestarterBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent resultIntent) {
        if (resultIntent != null) {

            String types = resultIntent.getStringExtra(LockServiceManager.typeKey);
            System.out.println("resetServiceActivity-LockRestarterBroadcastReceiver" + types);
            // Both matching types lead to the same reset; other values are ignored.
            if (types.contentEquals(LockServiceManager.lockServiceLabel)) {
                LockServiceManager.postResetTask(context);
            } else if (types.contentEquals(LockServiceManager.startFromAlarmAction)) {
                LockServiceManager.postResetTask(context);
            }
        }
    }
}
