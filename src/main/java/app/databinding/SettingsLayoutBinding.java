/*
 * Exposes seven views of a settings screen built around a lock pattern: banner, reset text, lock
 * icon, pattern view, tip text, toolbar and top area. These use the same field names and types as
 * the gesture unlock binding. The constructor only runs the base setup and stores the views it is
 * handed, leaving the lookup to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.ToolbarApp;

public abstract class SettingsLayoutBinding extends ViewDataBinding {

    public final RelativeLayout banner;

    public final TextView btnReset;

    public final ImageView lockIcon;

    public final LockPatternView lockPatternView;

    public final TextView lockTip;

    public final ToolbarApp toolbar;

    public final RelativeLayout topLayout;

    protected SettingsLayoutBinding(Object component, View root, int localFieldCount
            , RelativeLayout banner
            , TextView btnReset
            , ImageView lockIcon
            , LockPatternView lockPatternView
            , TextView lockTip
            , ToolbarApp toolbar
            , RelativeLayout topLayout
    ) {
        super(component, root, localFieldCount);
        this.banner = banner;
        this.btnReset = btnReset;
        this.lockIcon = lockIcon;
        this.lockPatternView = lockPatternView;
        this.lockTip = lockTip;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }
}
