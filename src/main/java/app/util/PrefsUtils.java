package app.util;

import android.content.Context;

import pribeno.solution.com.superspeed.utils.PrefUtils;

/**
 * PrefUtils under the lock part's names: same file, same encoding.
 */
public class PrefsUtils extends PrefUtils {

    public static void saveObject(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void saveLong(Context context, String key, long value) {
        put(context, key, value);
    }
}
