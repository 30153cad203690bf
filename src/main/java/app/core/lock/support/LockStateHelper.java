package app.core.lock.support;

import android.content.Context;

import app.util.PrefsUtils;

public class LockStateHelper {
    // Clears the lock window's showing flag (LockWindow), so the next locked app shows it again.
    public static void reset(Context context) {
        PrefsUtils.saveBoolean(context, "sssssss", false);
    }
}
