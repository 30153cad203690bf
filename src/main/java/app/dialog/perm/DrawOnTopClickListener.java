/*
 * Permission-button handler for DrawOnTopDialog. It calls the dialog's callback if one was set,
 * then dismisses with state loss allowed.
 */
package app.dialog.perm;

import android.view.View;

final class DrawOnTopClickListener implements View.OnClickListener {
    private final DrawOnTopDialog dialog;

    private DrawOnTopClickListener(DrawOnTopDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(DrawOnTopDialog dialog) {
        return new DrawOnTopClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
        dialog.dismissAllowingStateLoss();
    }
}
