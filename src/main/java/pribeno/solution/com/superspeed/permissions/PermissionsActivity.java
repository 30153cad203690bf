package pribeno.solution.com.superspeed.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * Transparent screen that asks the system for the permissions handed over by Permissions and
 * answers the handler: all granted gives onRetry; denied gives onPermissionsDenied; when some are
 * set not to ask again, onNeverAskAgain decides, and by default a dialog offers the settings.
 */
public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_OPTIONS = "options";
    private static final int RC_PERMISSION = 6937;
    private static final int RC_SETTINGS = 6739;

    static PermissionHandler permissionHandler;

    private ArrayList<String> permissions;
    private Permissions.Options options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        permissions = intent.getStringArrayListExtra(EXTRA_PERMISSIONS);
        options = (Permissions.Options) intent.getSerializableExtra(EXTRA_OPTIONS);
        requestPermissions(permissions.toArray(new String[0]), RC_PERMISSION);
    }

    private ArrayList<String> denied() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        return denied;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        final ArrayList<String> denied = denied();
        if (denied.isEmpty()) {
            grant();
            return;
        }
        final ArrayList<String> neverAsk = new ArrayList<>();
        for (String permission : denied) {
            if (!shouldShowRequestPermissionRationale(permission)) neverAsk.add(permission);
        }
        if (neverAsk.isEmpty()) {
            deny(denied);
        } else if (permissionHandler != null && permissionHandler.onNeverAskAgain(this, neverAsk)) {
            finish();
        } else {
            new AlertDialog.Builder(this).setTitle(options.title).setMessage(options.message)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null)), RC_SETTINGS);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            PermissionHandler handler = permissionHandler;
                            permissionHandler = null;
                            if (handler != null) handler.onDeniedWithRationale(PermissionsActivity.this, neverAsk, denied);
                        }
                    })
                    .setCancelable(false).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SETTINGS) {
            ArrayList<String> denied = denied();
            if (denied.isEmpty()) grant();
            else deny(denied);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void grant() {
        finish();
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        if (handler != null) handler.onRetry();
    }

    private void deny(ArrayList<String> denied) {
        finish();
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        if (handler != null) handler.onPermissionsDenied(this, denied);
    }
}
