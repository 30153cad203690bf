package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * The app's default SharedPreferences, the same file PrefsHelper uses. Booleans, numbers and
 * texts are stored as themselves, any other object as Gson JSON.
 */
public class PrefUtils {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else editor.putString(key, GSON.toJson(value));
        editor.apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void putLong(Context context, String key, long value) {
        put(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return getValue(context, key, false);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static <T> T getObject(Context context, String key, Class<T> cls) {
        String json = prefs(context).getString(key, null);
        return json == null ? null : GSON.fromJson(json, cls);
    }

    public static <T> T getValue(Context context, String key, Class<T> cls) {
        return getObject(context, key, cls);
    }
}
