/*
 * Keeps a process-wide map from trimmed package name to app icon, so each icon is fetched from the
 * PackageManager once and later read back by name.
 */
package app.lock.support;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.util.EmptyChecker;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import java.util.HashMap;

public class AppIconCache {
    public static HashMap<String, Drawable> iconCache = new HashMap<>();

    public static void cacheIcon(PackageManager pm, CommLockInfo commLockInfo) {
        if (EmptyChecker.isEmpty2(commLockInfo)) {
            return;
        }
        String packageName = commLockInfo.getPackageName();

        if (EmptyChecker.isEmpty2(packageName)) {
            return;
        }
        // Trimming on both store and lookup makes "pkg" and " pkg " share one entry; an existing
        // entry is never refreshed.
        if (iconCache.containsKey(packageName.trim())) {
            return;
        }

        iconCache.put(packageName.trim(), pm.getApplicationIcon(commLockInfo.getAppInfo()));
    }

    public static void resetCache() {
        iconCache = new HashMap<>();
    }

    public static Drawable getIcon(String packageName) {
        if (EmptyChecker.isEmpty2(packageName)) {
            return null;
        }

        return iconCache.get(packageName.trim());
    }

    /**
     * After this the map is null, unlike resetCache, which swaps in a new empty map.
     */
    public static void releaseCache() {

        if (iconCache != null) {
            iconCache.clear();
        }
        iconCache = null;
    }
}
