package app.core.lock.support;

import android.content.Context;

import app.lock.manager.LockInfoManager;

/**
 * Puts the stored lock check back to this app's own package, unlocked ("0"), as the pattern screens
 * record it on start.
 */
public class LockStateHelper {
    public static void reset(Context context) {
        String self = context.getPackageName();
        new LockInfoManager(context).saveLockCheck(self, self, "0");
    }
}
