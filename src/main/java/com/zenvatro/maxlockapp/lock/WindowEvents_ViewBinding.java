/*
 * Binds WindowEvents to its layout. The constructor looks up each view by id in the source, checks
 * its type and stores it in the matching field of the target, then routes the back view's click to
 * target.onBack. findRequiredViewAsType throws when a view is missing or has another type, naming
 * the field in its message. unbind only removes the click listener and drops the back view
 * reference, and leaves the target's fields set.
 */
package com.zenvatro.maxlockapp.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.lock.IdRes;

import com.zenvatro.maxlockapp.widget.LockPatternView;

public class WindowEvents_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the click listener later.
     */
    private View backView;

    public WindowEvents_ViewBinding(final WindowEvents target, View source) {
        target.windowView = Utils.findRequiredViewAsType(source, IdRes.window_view, "field 'windowView'", WindowView.class);
        target.icon = Utils.findRequiredViewAsType(source, IdRes.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, IdRes.title, "field 'title'", AppCompatTextView.class);
        target.viewAds = Utils.findRequiredViewAsType(source, IdRes.viewAds, "field 'viewAds'", RelativeLayout.class);
        target.viewContent = Utils.findRequiredViewAsType(source, IdRes.viewContent, "field 'viewContent'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, IdRes.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.unlockFailTip = Utils.findRequiredViewAsType(source, IdRes.unlock_fail_tip, "field 'unlockFailTip'", AppCompatTextView.class);
        target.unlockIcon = Utils.findRequiredViewAsType(source, IdRes.unlock_icon, "field 'unlockIcon'", AppCompatImageView.class);
        target.unlockText = Utils.findRequiredViewAsType(source, IdRes.unlock_text, "field 'unlockText'", AppCompatTextView.class);
        target.unlockLockView = Utils.findRequiredViewAsType(source, IdRes.unlock_lock_view, "field 'unlockLockView'", LockPatternView.class);
        target.header = Utils.findRequiredViewAsType(source, IdRes.header, "field 'header'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, IdRes.back, "method 'onBack'");
        backView = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }


    @Override
    public void unbind() {
        // Call this at most once. A second call would dereference the null backView and throw.
        backView.setOnClickListener(null);
        backView = null;
    }
}
