/*
 * Dialog fragment asking for usage access. The permission button goes through
 * PermissionClickListener, which opens settings, calls the callback and dismisses. Cancel only
 * dismisses. The back key finishes the host activity through PermissionKeyListener, which is
 * attached on each resume. The callback comes only from newInstance. Touches outside do not cancel
 * the dialog, and no animators are supplied.
 */
package app.dialog.perm;

import android.animation.AnimatorSet;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.lock.LayoutIds;
import app.databinding.PermissionDialogBinding;

public class PermissionDialog extends BaseDialogFragment<PermissionDialogBinding> {

    /**
     * Package-private so PermissionClickListener can read it; it may be null.
     */
    DialogCallback callback;

    public static PermissionDialog newInstance(DialogCallback callback) {
        PermissionDialog dialog = new PermissionDialog();
        dialog.callback = callback;
        return dialog;
    }


    @Override
    protected void initView() {
        binding.permissionButton.setOnClickListener(PermissionClickListener.create(this));
        binding.cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume installs a new PermissionKeyListener, which replaces the earlier one.
        getDialog().setOnKeyListener(PermissionKeyListener.create(this));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_permission;
    }

    @Override
    protected void onDialogReady() {

    }

    @Override
    protected AnimatorSet createShowAnimator() {
        return null;
    }

    @Override
    protected AnimatorSet createDismissAnimator() {
        return null;
    }

    @Override
    protected float getWidthRatio() {
        return 0.8f;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
