/*
 * Static helpers that keep the lock services running. They arm AlarmManager alarms for several
 * receivers, enqueue periodic WorkManager work, and start the services. The public static keys,
 * actions and request codes are shared with the runnables in this package, which read them when
 * they build intents. killLockService does its work in a set order: it sends the kill broadcast at
 * once, then queues two runnables on the main looper, which run in the order they were posted.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenvatro.maxlockapp.receiver.AlarmEveryReceiver;
import com.zenvatro.maxlockapp.receiver.AlarmServiceReceiver;
import com.zenvatro.maxlockapp.receiver.AlarmSleepReceiver;
import com.zenvatro.maxlockapp.receiver.LockKillBroadcastReceiver;
import com.zenvatro.maxlockapp.receiver.LockRestarterBroadcastReceiver;
import com.zenvatro.maxlockapp.services.PeriodWorker;
import com.zenvatro.maxlockapp.services.pro.lock.guard.GuardJackyService;
import com.zenvatro.maxlockapp.services.pro.lock.guard.JobAwakenService;
import com.zenvatro.maxlockapp.services.pro.lock.guard.LockJackyService;

import java.util.concurrent.TimeUnit;

public class LockServiceManager {
    /**
     * Extra key under which intents carry their action string, for example killServiceAction or
     * startFromAlarmAction.
     */
    public static String typeKey = "type";
    /**
     * Copies typeKey's value once, at class initialisation; reassigning typeKey later does not
     * change TYPE.
     */
    public static String TYPE = typeKey;
    public static String startFromAlarmAction = "startlockserviceFromAM";
    public static int alarmRequestCode = 95374;
    /**
     * Equal to alarmRequestCode, so kill, service and restarter PendingIntents share one request
     * code and differ only by target class.
     */
    public static int killRequestCode = alarmRequestCode;
    /**
     * In the code shown, only scheduleEveryAlarm uses this request code.
     */
    public static int everyRequestCode = 6789;

    public static String killServiceFromAppAction = "kill_service_max_lock_from_app";
    public static String killServiceAction = "kill_service_max_lock";


    public final static CharSequence lockServiceLabel = "lockservice";

    /**
     * Posting to the main looper means ResetActivityRunnable calls startActivity on the main
     * thread, whatever thread calls this method.
     */
    public static void postResetActivity(Context context) {
        android.os.Handler handler = new Handler(Looper.getMainLooper());
        handler.post(ResetActivityRunnable.create(context));
    }


    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Below KITKAT_WATCH (API 20) it uses the older isScreenOn; from then on it uses
        // isInteractive.
        boolean isScreenOn = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH ? pm.isScreenOn() : pm.isInteractive(); // check if screen is on
        return isScreenOn;
    }

    /**
     * A null context returns without doing anything. Otherwise the kill broadcast is delivered
     * right away, the 3-second kill alarm is set, and then the service alarm and reset check are
     * queued.
     */
    public static void killLockService(Context context) {
        if (context == null) {
            return;
        }
        System.out.println("lock_trace:8");
        Intent restartServiceIntent = new Intent(context, LockKillBroadcastReceiver.class);
        restartServiceIntent.putExtra(typeKey, killServiceAction);
        context.sendBroadcast(restartServiceIntent);
        // Both calls only ask the VM to collect garbage; the VM may ignore them.
        Runtime.getRuntime().gc();
        System.gc();
        android.os.Handler handler = new Handler(Looper.getMainLooper());
        handler.post(KillBroadcastRunnable.create(context));
        // context.getMainLooper() is the same main looper used above, so AlarmServiceRunnable runs
        // after KillBroadcastRunnable.
        android.os.Handler handlerAlarm = new Handler(context.getMainLooper());
        handlerAlarm.post(AlarmServiceRunnable.create(context));
    }


    public static void postResetTask(Context context) {
        android.os.Handler handler = new Handler(Looper.getMainLooper());
        handler.post(PostResetTask.create(context));
    }

    /**
     * Sets an inexact repeating alarm on the elapsed-realtime clock, which keeps counting through
     * sleep and ignores wall-clock changes. 1000*60*30 = 1,800,000 ms, so the first alarm is due
     * about 30 minutes from now and it repeats about every 30 minutes. A second call with the same
     * intent replaces the earlier alarm instead of adding another.
     */
    public static void scheduleEveryAlarm(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, AlarmEveryReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, everyRequestCode, intent, 0);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() +
                        (1000 * 60 * 30),
                (1000 * 60 * 30), pendingIntent);
    }

    /**
     * One-shot alarm for AlarmServiceReceiver. Calling again replaces the pending alarm, so
     * repeated calls push the trigger time back rather than stacking alarms.
     */
    public static void scheduleServiceAlarm(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AlarmServiceReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmRequestCode, intent, 0);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Alarm after five minutes
        manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 300000L, pendingIntent);
    }


    /**
     * Uses request code 0. 180_000 ms is three minutes, both as the first delay and as the inexact
     * repeat interval.
     */
    public static void scheduleSleepAlarm(Context context) {
        if (context == null) {
            return;
        }
        PendingIntent restartServiceIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmSleepReceiver.class),
                0);
        AlarmManager alarmService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmService.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 180_000,
                180_000,
                restartServiceIntent);
    }

    public static void schedulePullWork(Context context) {
        // 300000 with TimeUnit.MILLISECONDS gives a period of 5 minutes, which WorkManager raises
        // to its 15-minute minimum. KEEP leaves an already enqueued "pull_work_app" untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Reached only on O_MR1 (API 27) and later; earlier releases enqueue no work.
            PeriodicWorkRequest pullWorkRequest = new PeriodicWorkRequest
                    .Builder(PeriodWorker.class, 300000L, TimeUnit.MILLISECONDS).build();
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork("pull_work_app", ExistingPeriodicWorkPolicy.KEEP, pullWorkRequest);
        }
    }

    /**
     * One-shot restarter alarm carrying startFromAlarmAction. Screen on: 600,000 ms (10 minutes)
     * below O_MR1, 1,800,000 ms (30 minutes) from O_MR1 on. Screen off: 30 * 1000 = 30,000 ms on
     * any version. For example, if the screen is off when this runs, the restarter fires about 30
     * seconds later.
     */
    public static void scheduleRestarter(Context context) {
        if (context == null) {
            return;
        }
        Intent restartServiceIntent = new Intent(context, LockRestarterBroadcastReceiver.class);
        restartServiceIntent.putExtra(typeKey, startFromAlarmAction);
        PendingIntent restartServicePendingIntent = PendingIntent.getBroadcast(context, alarmRequestCode, restartServiceIntent, 0);
        AlarmManager alarmService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (isScreenOn(context)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                alarmService.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000,
                        restartServicePendingIntent);
            } else {
                alarmService.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1800000,
                        restartServicePendingIntent);
            }
        } else {
            alarmService.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30 * 1000,
                    restartServicePendingIntent);
        }

    }


    /**
     * Arms the restarter before starting anything. Both branches start LockJackyService and
     * GuardJackyService; O_MR1 and later also start JobAwakenService.
     */
    public static void startLockServices(Context context) {
        scheduleRestarter(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            context.startService(new Intent(context, LockJackyService.class));
            context.startService(new Intent(context, GuardJackyService.class));
        } else {
            context.startService(new Intent(context, LockJackyService.class));
            context.startService(new Intent(context, GuardJackyService.class));
            context.startService(new Intent(context, JobAwakenService.class));
        }
    }

    /**
     * A null context is ignored.
     */
    public static void startServiceClass(Context context, Class<?> serviceClass) {
        if (context == null) {
            return;
        }
        context.startService(new Intent(context, serviceClass));
    }
}
