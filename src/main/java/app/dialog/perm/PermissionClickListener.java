/*
 * Permission-button handler for PermissionDialog. It opens the system usage-access settings screen
 * as a new task, then calls the dialog's callback if one was set, then dismisses with state loss
 * allowed.
 */
package app.dialog.perm;

import android.content.Intent;
import android.view.View;

final class PermissionClickListener implements View.OnClickListener {
    private final PermissionDialog dialog;

    private PermissionClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(PermissionDialog dialog) {
        return new PermissionClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        Intent usageAccessIntent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        usageAccessIntent.addCategory(Intent.CATEGORY_DEFAULT);
        usageAccessIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NO_HISTORY drops the settings screen from the back stack once the user leaves it;
        // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        usageAccessIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        usageAccessIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Started from the host activity, so that activity's onActivityResult receives request
        // code 10101.
        this.dialog.getActivity().startActivityForResult(usageAccessIntent, 10101);
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
        dialog.dismissAllowingStateLoss();
    }
}
