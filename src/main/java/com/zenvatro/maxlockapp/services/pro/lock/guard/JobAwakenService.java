/*
 * Restarts the lock service by several routes. onStartCommand schedules a persisted job, and
 * onStartJob starts LockJackyService when it is not among the running services. When this service
 * is destroyed or its task is removed, sendRestartBroadcast sends a kill-service broadcast to
 * LockKillBroadcastReceiver at once. It then posts to the main thread an alarm that sends the same
 * broadcast three seconds later.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.alarm.LockServiceManager;

import com.zenvatro.maxlockapp.receiver.LockKillBroadcastReceiver;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@SuppressLint("SpecifyJobSchedulerIdRange")
public class JobAwakenService extends JobService {

    /**
     * System.gc only requests a collection. Posting to the main looper defers the alarm until the
     * current callback, such as onDestroy, has returned.
     */
    void gcAndPostRestart() {
        System.gc();
        new Handler(Looper.getMainLooper())
                .post(() -> scheduleRestartAlarm(this));
    }

    public boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;

        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Only the first 100 running services are checked.
        List<ActivityManager.RunningServiceInfo> servicesList = activityManager.getRunningServices(100);

        Iterator<ActivityManager.RunningServiceInfo> iterator = servicesList.iterator();

        // The loop does not stop at the first match. The result is true if any entry's class name
        // equals className, for example the full name of LockJackyService.
        while (iterator.hasNext()) {
            ActivityManager.RunningServiceInfo serviceInfo = (ActivityManager.RunningServiceInfo) iterator.next();
            if (serviceInfo.service.getClassName().toString().equals(className)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    @Override
    public void onDestroy() {
        sendRestartBroadcast();
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.e("TAG", "onStartJob");
        if (!isServiceRunning(this, LockJackyService.class.getName())) {
            Intent serviceIntent = new Intent(this, LockJackyService.class);
            startService(serviceIntent);
        }
        // Returning false tells JobScheduler that the work is finished, since startService has
        // already been issued.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a job stopped early by the system is not retried.
        return false;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        sendRestartBroadcast();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Sends the same broadcast again three seconds later through AlarmManager.
     */
    private static void scheduleRestartAlarm(JobAwakenService service) {
        System.out.println("dev_beer:4");
        Intent intent = new Intent(service.getApplicationContext(), LockKillBroadcastReceiver.class);
        intent.putExtra(LockServiceManager.typeKey, LockServiceManager.killServiceAction);
        // With the same request code and flags 0, a matching PendingIntent is reused, and
        // AlarmManager.set replaces any alarm pending for it, so repeated calls leave only one
        // alarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(service.getApplicationContext(),
                LockServiceManager.killRequestCode, intent, 0);
        ((AlarmManager) service.getApplicationContext().getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000L, broadcast);
    }

    /**
     * Sends a broadcast to LockKillBroadcastReceiver and schedules a delayed repeat.
     */
    public void sendRestartBroadcast() {
        System.out.println("dev_beer:6");
        Intent intent = new Intent(JobAwakenService.this,
                LockKillBroadcastReceiver.class);
        intent.putExtra(LockServiceManager.typeKey, LockServiceManager.killServiceAction);
        sendBroadcast(intent);
        gcAndPostRestart();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Schedule a job for the JobScheduler
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(this, JobAwakenService.class));
        // The job id is fixed at 1, so each start command replaces any pending job with that id
        // instead of adding another.
        builder.setRequiresDeviceIdle(false);
        builder.setPersisted(true);//设备重启的时候是否重启
        // Converting milliseconds to milliseconds leaves the values unchanged, so the job waits at
        // least 50 ms and must run within 500 ms.
        builder.setMinimumLatency(TimeUnit.MILLISECONDS.toMillis(50));
        builder.setOverrideDeadline(TimeUnit.MILLISECONDS.toMillis(500));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        builder.setRequiresCharging(false);
        JobInfo info = builder.build();

        // Schedule a job for the JobScheduler
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(info);

        return START_STICKY; // Run until explicitly stopped.
    }
}
