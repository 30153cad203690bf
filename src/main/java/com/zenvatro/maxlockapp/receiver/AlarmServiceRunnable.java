/*
 * Captures a Context in a Runnable so that AlarmServiceReceiver.run can be deferred and called
 * later with that Context.
 */
package com.zenvatro.maxlockapp.receiver;

import android.content.Context;

final class AlarmServiceRunnable implements Runnable {

    private final Context context;

    private AlarmServiceRunnable(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static Runnable create(Context context) {
        return new AlarmServiceRunnable(context);
    }

    @Override
    public void run() {
        AlarmServiceReceiver.run(this.context);
    }
}
