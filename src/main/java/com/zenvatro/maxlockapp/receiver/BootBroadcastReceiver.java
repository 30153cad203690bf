/*
 * Restarts the lock services after any broadcast it receives, without checking the action, by
 * posting a task to the main thread that opens ResetLockServiceActivity.
 */
package com.zenvatro.maxlockapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenvatro.maxlockapp.services.alive.ResetLockServiceActivity;

public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> {
            System.out.println("dmmmmmmmmmkill_service_max_lock_from_app");
            Intent newIntent = new Intent(context, ResetLockServiceActivity.class);
            // A receiver's Context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(newIntent);
        });
    }
}
