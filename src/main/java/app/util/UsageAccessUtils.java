package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import app.base2.BaseActivity;
import app.dialog.perm.PermissionDialog;

public class UsageAccessUtils {

    /**
     * Whether the user granted this app usage access in the system settings.
     */
    public static boolean hasUsageAccessPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Shows the dialog that sends the user to the usage access settings.
     */
    public static void requestUsagePermission(BaseActivity activity, PermissionDialog dialog) {
        activity.goToDialogFragment(dialog, null);
    }
}
