/*
 * Runnable that re-arms the five-minute service alarm and then posts the reset-activity check to
 * the main looper. Any exception is printed, not rethrown; if the alarm call throws, the reset
 * post is skipped.
 */
package app.alarm;

import android.content.Context;

final class AlarmServiceRunnable implements Runnable {
    private final Context context;

    private AlarmServiceRunnable(Context context) {
        this.context = context;
    }

    public static Runnable create(Context context) {
        return new AlarmServiceRunnable(context);
    }

    @Override
    public void run() {
        try {
            System.out.println("AlarmServiceReceiverxxxxxxxxxx");
            LockServiceManager.scheduleServiceAlarm(context);
            LockServiceManager.postResetActivity(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
