package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.content.Intent;

import app.util.UsageAccessUtils;
import pribeno.solution.com.superspeed.ui.permission.PermissionActivity;

/**
 * Usage-access check and the hint screen shown over the system settings.
 */
public class PermissionUtils {

    /**
     * True when this app has usage access (AppOps GET_USAGE_STATS allowed).
     */
    public static boolean hasPermission(Context context) {
        return UsageAccessUtils.hasUsageAccessPermission(context);
    }

    public static boolean isGranted(Context context) {
        return hasPermission(context);
    }

    /**
     * Opens the hint screen that shows how to turn the switch on.
     */
    public static void showMessage(Context context, String title) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("_permission_title", title);
        context.startActivity(intent);
    }

    public static void showPermissionMessage(Context context, String title) {
        showMessage(context, title);
    }
}
