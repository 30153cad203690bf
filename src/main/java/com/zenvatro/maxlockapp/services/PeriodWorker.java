/*
 * WorkManager job that, on each run, has LockServiceManager post a lock-service reset using the
 * application context, then reports success.
 */
package com.zenvatro.maxlockapp.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.alarm.LockServiceManager;

public class PeriodWorker extends Worker {

    public PeriodWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        LockServiceManager.postResetTask(getApplicationContext());
        // Success is returned straight after posting, without waiting for the reset task to run.
        return Result.success();
    }
}
