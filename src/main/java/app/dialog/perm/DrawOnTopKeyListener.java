/*
 * Back-key handler. On KEYCODE_BACK it finishes the whole host activity, not just the dialog, and
 * returns true to consume the key. Other keys return false and pass through. The event action is
 * not checked, so both the press and the release of back reach finish().
 */
package app.dialog.perm;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DrawOnTopKeyListener implements DialogInterface.OnKeyListener {
    private final DrawOnTopDialog dialog;

    private DrawOnTopKeyListener(DrawOnTopDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnKeyListener create(DrawOnTopDialog dialog) {
        return new DrawOnTopKeyListener(dialog);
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
