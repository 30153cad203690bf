/*
 * Runnable that launches ResetLockServiceActivity only when EmptyChecker.isEmpty2 reports the
 * ActivityStack list empty. If activities are on the stack, it does nothing.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;

import app.base2.ActivityStack;
import app.util.EmptyChecker;

import com.zenvatro.maxlockapp.services.alive.ResetLockServiceActivity;

final class ResetActivityRunnable implements Runnable {
    private final Context context;

    private ResetActivityRunnable(Context context) {
        this.context = context;
    }

    public static Runnable create(Context context) {
        return new ResetActivityRunnable(context);
    }

    @Override
    public void run() {
        if (EmptyChecker.isEmpty2(ActivityStack.getActivities())) {
            Intent intent = new Intent(context, ResetLockServiceActivity.class);
            // NEW_TASK is required when startActivity is called from a non-activity context, such
            // as a service or the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
