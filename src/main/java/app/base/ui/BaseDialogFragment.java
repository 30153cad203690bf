/*
 * Provides a generic dialog-fragment base that inflates a data-binding layout into a transparent,
 * title-less dialog and sizes its window from a width ratio. Subclasses supply the layout, the
 * ratio, the show and dismiss animators, and the touch-outside policy. onCreateDialog builds the
 * window, and onCreateView inflates the binding and reads the screen metrics. onActivityCreated
 * then sets the window width and calls onDialogReady. Dismissal runs the subclass's dismiss
 * animator first, if there is one, and closes the dialog only when that animator ends or is
 * cancelled.
 */
package app.base.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.R;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    protected T binding;
    protected AnimatorSet showAnimator;
    protected AnimatorSet dismissAnimator;
    private Dialog dialog;
    /**
     * Holds either a pixel width or WindowManager.LayoutParams.WRAP_CONTENT, which it gets when
     * the ratio is zero.
     */
    protected int dialogWidth;
    /**
     * Overwritten with getWidthRatio() before each sizing pass, so the default of 1 is only a
     * starting value.
     */
    protected float widthRatio = 1f;
    /**
     * Filled in onCreateView; the width calculations multiply its widthPixels by widthRatio.
     */
    protected DisplayMetrics displayMetrics;

    @Override
    public void dismiss() {
        // A fresh animator is asked for on every call. A null result closes the dialog at once,
        // with no animation.
        dismissAnimator = createDismissAnimator();
        if (dismissAnimator == null) {
            dismissDialog();
        } else {
            dismissAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Closing on both end and cancel guarantees that an interrupted animation
                    // still closes the dialog.
                    dismissDialog();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    dismissDialog();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            dismissAnimator.start();
        }
    }

    /**
     * Bypasses the animated dismiss override and closes the dialog through DialogFragment
     * directly.
     */
    public void dismissDialog() {
        super.dismiss();
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        if (window != null) {
            widthRatio = getWidthRatio();
            // A ratio of exactly 0 means wrap content. Any other value scales the screen width;
            // for example, 0.9 on a 1080-pixel-wide screen gives (int)(1080 × 0.9) = 972 pixels.
            if (widthRatio == 0) {
                // dialog width
                dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                // dialog width
                dialogWidth = (int) (displayMetrics.widthPixels * widthRatio);
            }
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = dialogWidth;
            window.setAttributes(wlp);
        }

        // Runs after the window width is applied, so subclasses see the final size.
        onDialogReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Returns early when no dialog exists yet, in which case no sizing happens and no show
        // animation starts here.
        if (getDialog() == null)
            return;

        Window window = getDialog().getWindow();

        widthRatio = getWidthRatio();
        if (widthRatio == 0) {
            // dialog width
            dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            // dialog width
            dialogWidth = (int) (displayMetrics.widthPixels * widthRatio);
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = dialogWidth;
        window.setAttributes(wlp);

        // The show animator starts only when the subclass returns one. If it is cancelled, the
        // dialog closes without the dismiss animation.
        showAnimator = createShowAnimator();
        if (showAnimator != null) {
            showAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    dismissDialog();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            showAnimator.start();
        }
    }

    protected abstract AnimatorSet createShowAnimator();

    protected abstract AnimatorSet createDismissAnimator();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is created with the DialogTransparent style and overrides touch handling. It
        // returns true for every touch, so all touches are consumed here.
        dialog = new Dialog(getActivity(), R.style.DialogTransparent) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // a touch outside the dialog's window dismisses it
                Rect dialogBounds = new Rect();
                getWindow().getDecorView().getHitRect(dialogBounds);
                // The touch point is tested against the decor view's hit rectangle, and a touch
                // outside it closes the dialog only when the subclass allows cancel on touch
                // outside.
                if (BaseDialogFragment.this.isCanceledOnTouchOutside()
                        && !dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                    dialog.dismiss();
                }
                return true;
            }
        };
        if (dialog.getWindow() != null) {
            // The no-title feature is requested before any content is set, because Android rejects
            // feature requests made after content is added.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The transparent background lets the inflated layout draw its own shape without the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because DialogFragment attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // get screen width
        displayMetrics = getActivity().getResources().getDisplayMetrics();
        // initView runs after both the binding and the displayMetrics field are set, so it can use
        // either.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Releases the binding's listeners when the view goes away; the binding field itself
            // is kept.
            binding.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the dialog reference so that a detached fragment no longer holds the dialog.
        dialog = null;
    }

    /**
     * Return 0 for wrap content, or a fraction of the screen width such as 0.8.
     */
    protected abstract float getWidthRatio();

    protected abstract void onDialogReady();

    protected abstract void initView();

    protected abstract int getLayoutId();

    /**
     * Read both when creating the dialog and on every touch that reaches the custom handler.
     */
    public abstract boolean isCanceledOnTouchOutside();

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with a plain commit. If that throws IllegalStateException, the
        // exception is swallowed and the dialog is simply not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {

        }
    }

}
