/*
 * Base binding for a layout of thirteen views, among them images, text views, a progress bar, a
 * pattern view and several containers, each kept in a final public field. The constructor takes
 * them in one fixed positional order and assigns each to the field of the same name. Callers then
 * reach the views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.LockPatternView;

public abstract class AbstractUnlockBinding extends ViewDataBinding {
    public final ImageView back;
    public final RelativeLayout header;
    public final ImageView icon;
    public final RelativeLayout unlockLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView title;
    public final AppCompatTextView unlockFailTip;
    public final AppCompatImageView unlockIcon;
    public final LinearLayout unlockTextLayout;
    public final LockPatternView lockPatternView;
    public final AppCompatTextView unlockText;
    public final LinearLayout viewContent;
    public final RelativeLayout viewNativeAds;

    /**
     * Thirteen view arguments follow localFieldCount in the same order as the fields above.
     * Several share a type (three AppCompatTextView, three RelativeLayout, two ImageView, two
     * LinearLayout), so a reordering at a call site still compiles but wires the wrong view.
     */
    protected AbstractUnlockBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView back, RelativeLayout header, ImageView icon, RelativeLayout unlockLayout,
                                    ProgressBar progressBar, AppCompatTextView title, AppCompatTextView unlockFailTip, AppCompatImageView unlockIcon,
                                    LinearLayout unlockTextLayout, LockPatternView lockPatternView, AppCompatTextView unlockText, LinearLayout viewContent,
                                    RelativeLayout viewNativeAds) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.header = header;
        this.icon = icon;
        this.unlockLayout = unlockLayout;
        this.progressBar = progressBar;
        this.title = title;
        this.unlockFailTip = unlockFailTip;
        this.unlockIcon = unlockIcon;
        this.unlockTextLayout = unlockTextLayout;
        this.lockPatternView = lockPatternView;
        this.unlockText = unlockText;
        this.viewContent = viewContent;
        this.viewNativeAds = viewNativeAds;
    }
}
