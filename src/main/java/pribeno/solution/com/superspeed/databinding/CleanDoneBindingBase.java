/*
 * Declares typed view fields for a layout with two AdsNativeView slots, a back ImageView, several
 * RelativeLayout and LinearLayout containers, a NestedScrollView, a RecyclerView, a TimerView and
 * two TextViewApp labels. CleanDoneBindingImpl resolves each view once from the inflated layout
 * and hands them all to the constructor by position. The constructor stores each view in a final
 * public field. The class adds no binding logic: rebinding and dirty tracking come from
 * ViewDataBinding and the subclass.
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
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class CleanDoneBindingBase extends ViewDataBinding {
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
    public final ImageView icon;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final TextViewApp rateApp;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewApp textComplete;
    @NonNull
    public final TimerView timer;
    @NonNull
    public final RelativeLayout viewHeaderComplete;

    /**
     * Parameters are positional, and several share a type: adsOne and adsTwo, backView and icon,
     * rateApp and textComplete. If this order and the call site drift apart, the code still
     * compiles but fills the wrong fields.
     */
    protected CleanDoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AdsNativeView adsOne,
                                   AdsNativeView adsTwo, ImageView backView, RelativeLayout cleanDone, LinearLayout completeView, ImageView icon,
                                   LinearLayout main, NestedScrollView nestScroll, TextViewApp rateApp, RecyclerView recyclerView,
                                   TextViewApp textComplete, TimerView timer, RelativeLayout viewHeaderComplete) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // CleanDoneBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsOne = adsOne;
        this.adsTwo = adsTwo;
        this.backView = backView;
        this.cleanDone = cleanDone;
        this.completeView = completeView;
        this.icon = icon;
        this.main = main;
        this.nestScroll = nestScroll;
        this.rateApp = rateApp;
        this.recyclerView = recyclerView;
        this.textComplete = textComplete;
        this.timer = timer;
        this.viewHeaderComplete = viewHeaderComplete;
    }

}
