/*
 * Reports whether both overlay and usage-access permissions are granted, and checkAndRunActive
 * hands off to the activity's goToRunActivePer when they are.
 */
package app.lock.support;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.base2.BaseActivity;
import app.util.UsageAccessUtils;

public class OverlayPermissionChecker extends UsageAccessUtils {
    public static boolean checkAndRunActive(BaseActivity baseActivity){
        // Prints both permission results to standard output before deciding.
        System.out.println("good_look" + UsageAccessUtils.hasUsageAccessPermission(baseActivity)+canDrawOverlay(baseActivity));
        if (canDrawOverlay(baseActivity) && UsageAccessUtils.hasUsageAccessPermission(baseActivity)) {
            baseActivity.goToRunActivePer();
            System.out.println("good_looktrue");
            return true;
        }
        System.out.println("good_lookfalse");
        return false;
    }
    public static boolean canDrawOverlay(Context context){
        boolean result = true;
        // Before Android 6.0 overlay permission has no runtime check, so it counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            result = Settings.canDrawOverlays(context);
        }
        return result;
    }

    /**
     * Same test as checkAndRunActive, without the hand-off or printing.
     */
    public static boolean isOverlayReady(Context context){
        return canDrawOverlay(context) && UsageAccessUtils.hasUsageAccessPermission(context);
    }
}
