package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.LockPatternView;

/**
 * Unlock screen: header logo (back) and label, the locked app's icon, the pattern view with its
 * tips, the banner.
 */
public abstract class UnlockScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appLabel;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final AppCompatTextView failTip;
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final RelativeLayout unlockLayout;
    @NonNull
    public final LockPatternView patternView;
    @NonNull
    public final AppCompatTextView tipsText;

    protected UnlockScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatTextView appLabel, AppCompatImageView backButton,
                                  RelativeLayout banner, AppCompatTextView failTip,
                                  AppCompatImageView appIcon, RelativeLayout unlockLayout,
                                  LockPatternView patternView, AppCompatTextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.appLabel = appLabel;
        this.backButton = backButton;
        this.banner = banner;
        this.failTip = failTip;
        this.appIcon = appIcon;
        this.unlockLayout = unlockLayout;
        this.patternView = patternView;
        this.tipsText = tipsText;
    }
}
