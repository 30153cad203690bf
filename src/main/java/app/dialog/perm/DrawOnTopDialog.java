/*
 * Dialog fragment with the draw-on-top prompt. The confirm button goes through
 * DrawOnTopClickListener, which calls the callback and dismisses. Cancel only dismisses. The back
 * key finishes the host activity through DrawOnTopKeyListener. The callback comes only from
 * newInstance. Touches outside do not cancel the dialog, and no show or dismiss animators are
 * supplied.
 */
package app.dialog.perm;

import android.animation.AnimatorSet;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.lock.LayoutIds;
import app.lock.StringRes;
import app.databinding.AbstractTextTripleBinding;

public class DrawOnTopDialog extends BaseDialogFragment<AbstractTextTripleBinding> {

    /**
     * Package-private so DrawOnTopClickListener can read it. It stays null if newInstance got
     * null, and the listener checks for that.
     */
    DialogCallback callback;

    public static DrawOnTopDialog newInstance(DialogCallback callback) {
        DrawOnTopDialog dialog = new DrawOnTopDialog();
        dialog.callback = callback;
        return dialog;
    }


    @Override
    protected void initView() {
        // The body text is set from a string resource here rather than in the layout.
        binding.contentText.setText(getString(StringRes.label_per_draw_on_top));
        binding.permissionButton.setOnClickListener(DrawOnTopClickListener.create(this));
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
        // The key listener is set on each resume; each call replaces the previous
        // DrawOnTopKeyListener in the dialog's single listener slot.
        getDialog().setOnKeyListener(DrawOnTopKeyListener.create(this));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_draw_on_top;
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
        // 0.8f is the width ratio given to BaseDialogFragment.
        return 0.8f;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
