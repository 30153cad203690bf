/*
 * Runnable that sets a one-shot wake-up alarm three seconds ahead. When it fires, the alarm sends
 * LockKillBroadcastReceiver a broadcast whose typeKey extra holds killServiceAction.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zenvatro.maxlockapp.receiver.LockKillBroadcastReceiver;

final class KillBroadcastRunnable implements Runnable {
    private final Context context;

    private KillBroadcastRunnable(Context context) {
        this.context = context;
    }

    public static Runnable create(Context context) {
        return new KillBroadcastRunnable(context);
    }

    @Override
    public void run() {
        System.out.println("lock_trace:7");
        Intent intent = new Intent(context, LockKillBroadcastReceiver.class);
        intent.putExtra(LockServiceManager.typeKey, LockServiceManager.killServiceAction);
        // The request code alarmRequestCode is also used by the service and restarter alarms.
        // Those target other receiver classes, so the system keeps them as separate PendingIntents
        // and this alarm does not replace them.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, LockServiceManager.alarmRequestCode, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock milliseconds and wakes the device, so the broadcast
        // arrives about 3000 ms after run().
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000L, pendingIntent);
    }
}
