/*
 * Captures a Context in a Runnable so that AlarmEveryReceiver.run can be deferred and called later
 * with that Context.
 */
package com.zenvatro.maxlockapp.receiver;

import android.content.Context;

final class AlarmEveryRunnable implements Runnable {

    private final Context context;

    private AlarmEveryRunnable(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static Runnable create(Context context) {
        return new AlarmEveryRunnable(context);
    }

    @Override
    public void run() {
        AlarmEveryReceiver.run(this.context);
    }
}
