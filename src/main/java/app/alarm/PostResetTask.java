/*
 * Runnable that, if its context is non-null, calls postResetActivity. That puts the activity check
 * one more message later on the main looper. Any exception is printed.
 */
package app.alarm;

import android.content.Context;

final class PostResetTask implements Runnable {
    private final Context context;

    private PostResetTask(Context context) {
        this.context = context;
    }

    public static Runnable create(Context context) {
        return new PostResetTask(context);
    }

    @Override
    public void run() {
        if (context == null) {
            return;
        }
        try {
            LockServiceManager.postResetActivity(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
