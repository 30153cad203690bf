package pribeno.solution.com.superspeed.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * A handler for permissions request on success, on failure, and on retry.
 */
public abstract class PermissionHandler {

    /**
     * Invoked when all the requested permissions are granted.
     */
    public abstract void onRetry();

    /**
     * Invoked whenever a certain permission was marked as "never ask again" when making a request
     *
     * @param context target or context where the request was made
     * @param permissions a list of denied permissions
     * @return false by default
     */
    public boolean onNeverAskAgain(Context context, ArrayList<String> permissions) {
        // The default only logs. With an empty list, the log holds just the prefix.
        if (Permissions.loggingEnabled) {
            StringBuilder builder = new StringBuilder();
            builder.append("Set not to ask again:");
            // Permission names are joined with single spaces after the prefix.
            for (String permission : permissions) {
                builder.append(" ").append(permission);
            }
            Permissions.log(builder.toString());
        }
        return false;
    }

    /**
     * Invoked when permissions were denied
     *
     * @param context target or context where the request was made
     * @param permissionsJustNeverAsk a list of permissions user set not to ask again
     * @param permissionsDenied a list of permissions user denied, without set not to ask again
     */
    public void onDeniedWithRationale(Context context, ArrayList<String> permissionsJustNeverAsk, ArrayList<String> permissionsDenied) {
        // Only the never-ask-again list is logged here; permissionsDenied is not.
        if (Permissions.loggingEnabled) {
            StringBuilder builder = new StringBuilder();
            builder.append("Just set not to ask again:");
            for (String permission : permissionsJustNeverAsk) {
                builder.append(" ").append(permission);
            }
            Permissions.log(builder.toString());
        }
        //by default, forward the denied permissions to onPermissionsDenied.
        onPermissionsDenied(context, permissionsDenied);
    }

    /**
     * Invoked on failure / denied of permissions
     *
     * @param context target or context where the request was made
     * @param permissions a list of denied permissions
     */
    public abstract void onPermissionsDenied(Context context, ArrayList<String> permissions);
}
