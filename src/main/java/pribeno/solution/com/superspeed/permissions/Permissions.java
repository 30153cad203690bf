package pribeno.solution.com.superspeed.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Runtime permission requests. Already granted (or below Android M): handler.onRetry() at once.
 * Otherwise PermissionsActivity asks the system and answers the handler.
 */
public class Permissions {

    public static boolean loggingEnabled = true;

    public static void log(String message) {
        if (loggingEnabled) Log.d("Permissions", message);
    }

    /**
     * rationale is not shown: every caller passes null.
     */
    public static void request(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : new LinkedHashSet<>(Arrays.asList(permissions))) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            log("Permission(s) already granted.");
            handler.onRetry();
            return;
        }
        PermissionsActivity.permissionHandler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing)
                .putExtra(PermissionsActivity.EXTRA_OPTIONS, options == null ? new Options() : options);
        context.startActivity(intent);
    }

    public static void requestPermissions(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        request(context, permissions, rationale, options, handler);
    }

    /**
     * Texts of the dialogs: title (also setInfo) heads them, message (also setWarning) is the
     * text offering the settings screen for permissions set not to ask again.
     */
    public static class Options implements Serializable {
        String title = "Permissions Required";
        String message = "Required permission(s) have been set not to ask again! Please provide them from settings.";

        public Options setTitle(String title) {
            this.title = title;
            return this;
        }

        public Options setMessage(String message) {
            this.message = message;
            return this;
        }

        public Options setInfo(String info) {
            return setTitle(info);
        }

        public Options setWarning(String warning) {
            return setMessage(warning);
        }
    }
}
