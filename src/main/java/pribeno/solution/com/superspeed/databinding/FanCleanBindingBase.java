/*
 * Declares typed view fields for a layout holding a RotatingFanView and a SnowingView. It also
 * holds two ad slots, a TimerView, header and scroll containers, a RecyclerView and a rating
 * label. FanCleanBindingImpl resolves every view once from the inflated layout and passes them by
 * position, and this class only stores them. No binding logic lives here.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.RotatingFanView;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.widgets.SnowingView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class FanCleanBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final AdsNativeView adsOne;
    @NonNull
    public final AdsNativeView adsTwo;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RelativeLayout cleanDone;
    @NonNull
    public final LinearLayout completeView;
    @NonNull
    public final RotatingFanView fan;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final TextViewApp rateApp;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * snowView is a RelativeLayout and snowingView is a SnowingView; FanCleanBindingImpl fills
     * them from slots 1 and 3.
     */
    @NonNull
    public final RelativeLayout snowView;
    @NonNull
    public final SnowingView snowingView;
    @NonNull
    public final TimerView timer;
    @NonNull
    public final RelativeLayout viewHeaderComplete;

    /**
     * Fourteen views arrive in a fixed order that FanCleanBindingImpl mirrors. Several share a
     * type (two AdsNativeView, three RelativeLayout, two LinearLayout), so a reordering on either
     * side compiles but fills the wrong fields.
     */
    protected FanCleanBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AdsNativeView adsOne,
                                  AdsNativeView adsTwo, ImageView backView, RelativeLayout cleanDone, LinearLayout completeView, RotatingFanView fan,
                                  LinearLayout main, NestedScrollView nestScroll, TextViewApp rateApp, RecyclerView recyclerView,
                                  RelativeLayout snowView, SnowingView snowingView, TimerView timer, RelativeLayout viewHeaderComplete) {
        // The local field count is passed through unchanged; FanCleanBindingImpl passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsOne = adsOne;
        this.adsTwo = adsTwo;
        this.backView = backView;
        this.cleanDone = cleanDone;
        this.completeView = completeView;
        this.fan = fan;
        this.main = main;
        this.nestScroll = nestScroll;
        this.rateApp = rateApp;
        this.recyclerView = recyclerView;
        this.snowView = snowView;
        this.snowingView = snowingView;
        this.timer = timer;
        this.viewHeaderComplete = viewHeaderComplete;
    }

}
