/*
 * Reacts to kill notices for the lock service: it reads the type extra from the intent and, if it
 * names either kill action, asks LockServiceManager to post a reset task.
 */
package com.zenvatro.maxlockapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.LockServiceManager;

public class LockKillBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent resultIntent) {
        System.out.println("resetServiceActivity-LockKillBroadcastReceiver");
        if (resultIntent != null) {

            String types = resultIntent.getStringExtra(LockServiceManager.typeKey);
            // Both recognised kill actions take the same reset path; any other type, or a null
            // intent, does nothing.
            if (types.contentEquals(LockServiceManager.killServiceAction)) {
                System.out.println("dmmmmmmmmm" + LockServiceManager.killServiceAction);
                LockServiceManager.postResetTask(context);
            } else if (types.contentEquals(LockServiceManager.killServiceFromAppAction)) {
                LockServiceManager.postResetTask(context);
            }
        }
    }
}
