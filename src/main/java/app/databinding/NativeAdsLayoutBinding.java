/*
 * Declares typed references to the views of a screen with a header, a content area, a native-ad
 * container and an unlock area built around a LockPatternView. NativeAdsLayoutBindingImpl fills
 * every field once through the protected constructor. Callers then reach each view through these
 * public final fields instead of looking it up by id. No binding variables are declared, so the
 * class carries view references only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.LockPatternView;

public abstract class NativeAdsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView unlockFailTip;

    @NonNull
    public final AppCompatImageView unlockIcon;

    /**
     * Receives the layout's root view; NativeAdsLayoutBindingImpl passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout unlockContainer;

    @NonNull
    public final LockPatternView unlockLockView;

    @NonNull
    public final AppCompatTextView unlockText;

    @NonNull
    public final LinearLayout viewContentLayout;

    @NonNull
    public final RelativeLayout nativeAdsLayout;

    /**
     * Parameters arrive in a fixed order that NativeAdsLayoutBindingImpl must match when it casts
     * its bindings array. Swapping two arguments of the same type, such as the two ImageViews or
     * the three AppCompatTextViews, would still compile but would wire the wrong view to a field.
     */
    protected NativeAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton,
                                     RelativeLayout headerLayout, ImageView appIcon, ProgressBar progressBar,
                                     AppCompatTextView titleText, AppCompatTextView unlockFailTip,
                                     AppCompatImageView unlockIcon, LinearLayout unlockContainer,
                                     LockPatternView unlockLockView, AppCompatTextView unlockText,
                                     LinearLayout viewContentLayout, RelativeLayout nativeAdsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.appIcon = appIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.unlockFailTip = unlockFailTip;
        this.unlockIcon = unlockIcon;
        this.unlockContainer = unlockContainer;
        this.unlockLockView = unlockLockView;
        this.unlockText = unlockText;
        this.viewContentLayout = viewContentLayout;
        this.nativeAdsLayout = nativeAdsLayout;
    }
}
