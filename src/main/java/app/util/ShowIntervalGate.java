package app.util;

import android.content.Context;

/**
 * Decides whether a full-screen ad may show: not before startSec seconds after the config was
 * applied (pref "time_config_show"), and not within offsetSec seconds of the last show.
 */
public class ShowIntervalGate {
    private static long lastShowMillis;

    public static boolean shouldShow(Context context, int startSec, int offsetSec) {
        long now = System.currentTimeMillis();
        if (now - PrefsUtils.getLong(context, "time_config_show") < startSec * 1000L) return false;
        if (now - lastShowMillis < offsetSec * 1000L) return false;
        lastShowMillis = now;
        return true;
    }

    public static void reset() {
        lastShowMillis = 0;
    }
}
