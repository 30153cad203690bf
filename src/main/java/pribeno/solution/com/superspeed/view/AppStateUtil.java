package pribeno.solution.com.superspeed.view;

import android.content.Context;

import pribeno.solution.com.superspeed.utils.PrefUtils;

/**
 * When each cleaner last ran, kept in the preferences. A job is due again once its last run is
 * older than COOLDOWN; until then the screens skip the scan and show the "just cleaned" result.
 */
public class AppStateUtil {
    private static final long COOLDOWN = 5 * 60 * 1000L;
    private static final String JUNK_TIME = "tag.easybox.junk.clean.time";
    private static final String FILE_TIME = "tag.easybox.file.clean.time";
    private static final String MEMORY_TIME = "tag.easybox.memory.clean.time";
    private static final String BATTERY_TIME = "tag.easybox.battery.save.time";
    private static final String OPTIMIZE_TIME = "tag.easybox.battery.optimize.time";

    private static boolean isDue(Context context, String key) {
        return System.currentTimeMillis() - PrefUtils.getLong(context, key) >= COOLDOWN;
    }

    public static void saveTime(Context context, String key) {
        PrefUtils.putLong(context, key, System.currentTimeMillis());
    }

    public static int getInt(Context context, String key) {
        return PrefUtils.getInt(context, key);
    }

    /**
     * Junk clean: true when a scan is due.
     */
    public static boolean isJunkCleanDue(Context context) {
        return isDue(context, JUNK_TIME);
    }

    public static void markJunkCleaned(Context context) {
        saveTime(context, JUNK_TIME);
    }

    /**
     * Big files: true when a scan is due.
     */
    public static boolean isBigFileScanDue(Context context) {
        return isDue(context, FILE_TIME);
    }

    public static void markBigFilesCleaned(Context context) {
        saveTime(context, FILE_TIME);
    }

    /**
     * Phone boost: true when a boost is due (the caller negates it). Set false after a boost.
     */
    public static boolean isPhoneBoostDue(Context context) {
        return isDue(context, MEMORY_TIME);
    }

    public static void setPhoneBoostDue(Context context, boolean due) {
        if (due) {
            PrefUtils.putLong(context, MEMORY_TIME, 0L);
        } else {
            saveTime(context, MEMORY_TIME);
        }
    }

    public static void setCleaned(Context context, boolean cleaned) {
        PrefUtils.putValue(context, "tag.easybox.memory.cleaned", cleaned);
    }

    /**
     * Battery saver: true when optimizing is due.
     */
    public static boolean isBatterySaveDue(Context context) {
        return isDue(context, BATTERY_TIME);
    }

    public static void markBatterySaved(Context context) {
        saveTime(context, BATTERY_TIME);
    }

    /**
     * Battery optimize: true when optimizing is due.
     */
    public static boolean isBatteryOptimizeDue(Context context) {
        return isDue(context, OPTIMIZE_TIME);
    }

    public static void markBatteryOptimized(Context context) {
        saveTime(context, OPTIMIZE_TIME);
    }
}
