/*
 * Captures a Context in a Runnable so that AlarmSleepReceiver.run can be deferred and called later
 * with that Context.
 */
package com.zenvatro.maxlockapp.receiver;

import android.content.Context;

final class AlarmSleepRunnable implements Runnable {

    private final Context context;

    private AlarmSleepRunnable(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static Runnable create(Context context) {
        return new AlarmSleepRunnable(context);
    }

    @Override
    public void run() {
        AlarmSleepReceiver.run(this.context);
    }
}
