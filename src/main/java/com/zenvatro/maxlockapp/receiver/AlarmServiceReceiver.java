package com.zenvatro.maxlockapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.alarm.LockServiceManager;

public class AlarmServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new Handler(Looper.getMainLooper()).post(AlarmServiceRunnable.create(context));
    }

    static void run(Context context) {
        LockServiceManager.scheduleServiceAlarm(context);
        LockServiceManager.postResetActivity(context);
    }
}
