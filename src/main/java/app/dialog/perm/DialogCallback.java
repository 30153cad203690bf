/*
 * One-method callback that both permission dialogs' click listeners call when the user confirms.
 */
package app.dialog.perm;

public interface DialogCallback {
    void onConfirm();
}
