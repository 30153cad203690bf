package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvatro.maxlockapp.widget.LockPatternView;

/**
 * Same views as UnlockScreenBinding, for the self-unlock layout.
 */
public abstract class UnlockScreenAltBinding extends UnlockScreenBinding {

    protected UnlockScreenAltBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatTextView appLabel, AppCompatImageView backButton,
                                     RelativeLayout banner, AppCompatTextView failTip,
                                     AppCompatImageView appIcon, RelativeLayout unlockLayout,
                                     LockPatternView patternView, AppCompatTextView tipsText) {
        super(bindingComponent, root, localFieldCount, appLabel, backButton, banner, failTip,
                appIcon, unlockLayout, patternView, tipsText);
    }
}
