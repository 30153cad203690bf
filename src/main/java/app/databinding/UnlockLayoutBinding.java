/*
 * Declares public view references for the unlock screen: a top bar with app logo, label and more
 * button; the LockPatternView with its icon, text and failure tip; and a banner container.
 * UnlockLayoutBindingImpl fills every field once through the protected constructor, and callers
 * use the fields directly in place of id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.LockPatternView;

public abstract class UnlockLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appLabel;

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final AppCompatImageView btnMore;

    @NonNull
    public final LinearLayout mainTopLayout;

    @NonNull
    public final AppCompatTextView unlockFailTip;

    @NonNull
    public final AppCompatImageView unlockIcon;

    /**
     * Receives the root RelativeLayout, which is slot 0 of the mapped bindings.
     */
    @NonNull
    public final RelativeLayout unlockLayout;

    @NonNull
    public final LockPatternView unlockLockView;

    @NonNull
    public final AppCompatTextView unlockText;

    /**
     * The ten view parameters are assigned in order, and the subclass must pass them in this same
     * sequence. Several share a type, so a mix-up would not be caught at compile time.
     */
    protected UnlockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appLabel,
                                  AppCompatImageView appLogo, RelativeLayout bannerLayout, AppCompatImageView btnMore,
                                  LinearLayout mainTopLayout, AppCompatTextView unlockFailTip,
                                  AppCompatImageView unlockIcon, RelativeLayout unlockLayout,
                                  LockPatternView unlockLockView, AppCompatTextView unlockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLabel = appLabel;
        this.appLogo = appLogo;
        this.bannerLayout = bannerLayout;
        this.btnMore = btnMore;
        this.mainTopLayout = mainTopLayout;
        this.unlockFailTip = unlockFailTip;
        this.unlockIcon = unlockIcon;
        this.unlockLayout = unlockLayout;
        this.unlockLockView = unlockLockView;
        this.unlockText = unlockText;
    }
}
