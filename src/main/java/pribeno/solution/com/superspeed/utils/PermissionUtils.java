package pribeno.solution.com.superspeed.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import pribeno.solution.com.superspeed.ui.permission.PermissionActivity;

/**
 * Usage-access check and the hint screen shown over the system settings.
 */
public class PermissionUtils {

    /**
     * True when this app has usage access (AppOps GET_USAGE_STATS allowed).
     */
    public static boolean hasPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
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
