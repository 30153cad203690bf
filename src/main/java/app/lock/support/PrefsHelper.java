/*
 * Lazily created singleton wrapping the app's default SharedPreferences. init must run before any
 * get or put, since prefs stays null until then.
 */
package app.lock.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
    private static volatile PrefsHelper instance;
    private SharedPreferences prefs;
    private Context context;

    private PrefsHelper(){

    }

    public static PrefsHelper getInstance(){
        // Double-checked locking; the volatile field makes other threads see the instance fully
        // built.
        if (instance == null){
            synchronized (PrefsHelper.class){
                if (instance == null){
                    instance = new PrefsHelper();
                }
            }
        }
        return instance;
    }

    public void putBoolean(String key, boolean value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        editor.apply();
    }

    public long getLong(String key){
        // Missing keys read as 0 here and as false in getBoolean.
        return prefs.getLong(key, 0);
    }

    public void init(Context context){
        // Only the first context is kept, and later init calls do not rebind the preferences.
        if (this.context == null) {
            this.context = context;
        }
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        }
    }

    public void putLong(String key, long value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putInt(String key, int value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key){
        return prefs.getBoolean(key, false);
    }
    public boolean getBooleanOrDefault(String key, boolean defaultValue){
        return prefs.getBoolean(key, defaultValue);
    }


}
