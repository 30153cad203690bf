/*
 * Back-key handler. On KEYCODE_BACK it finishes the host activity and consumes the key by
 * returning true. Other keys return false. The key action is not checked, so both the press and
 * the release trigger it.
 */
package app.dialog.perm;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class PermissionKeyListener implements DialogInterface.OnKeyListener {
    private final PermissionDialog dialog;

    private PermissionKeyListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnKeyListener create(PermissionDialog dialog) {
        return new PermissionKeyListener(dialog);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.getActivity().finish();
            return true;
        }
        return false;
    }
}
