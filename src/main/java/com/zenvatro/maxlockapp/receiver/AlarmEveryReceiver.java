package com.zenvatro.maxlockapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.alarm.LockServiceManager;

public class AlarmEveryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new Handler(Looper.getMainLooper()).post(AlarmEveryRunnable.create(context));
    }

    static void run(Context context) {
        LockServiceManager.postResetActivity(context);
    }
}
