/*
 * Holds final references to the views of one inflated layout, among them three native ad views, a
 * TimerView, a RecyclerView, a NestedScrollView and text views. MemoryBindingImpl finds these in
 * the view tree and passes them to the protected constructor, which stores each one once. Nothing
 * is bound from variables, so the fields are the whole interface of the class.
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

public abstract class MemoryBinding extends ViewDataBinding {
    @NonNull
    public final AdsNativeView adsOne;
    /**
     * A third ad view besides adsOne and adsTwo; all three share a type, so their order in the
     * constructor call decides which view each field gets.
     */
    @NonNull
    public final AdsNativeView adsSetting;
    @NonNull
    public final AdsNativeView adsTwo;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout cleanDone;
    @NonNull
    public final TextViewApp cleanNow;
    @NonNull
    public final LinearLayout completeView;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final RelativeLayout memoryBottomLay;
    @NonNull
    public final LinearLayout memoryTopLay;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final TextViewApp rateApp;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewApp textComplete;
    @NonNull
    public final TextViewApp textLoading;
    @NonNull
    public final TimerView timer;
    @NonNull
    public final RelativeLayout viewHeaderComplete;

    protected MemoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdsNativeView adsOne
            , AdsNativeView adsSetting
            , AdsNativeView adsTwo
            , ImageView back
            , RelativeLayout cleanDone
            , TextViewApp cleanNow
            , LinearLayout completeView
            , LinearLayout main
            , RelativeLayout memoryBottomLay
            , LinearLayout memoryTopLay
            , NestedScrollView nestScroll
            , TextViewApp rateApp
            , RecyclerView recyclerView
            , TextViewApp textComplete
            , TextViewApp textLoading
            , TimerView timer
            , RelativeLayout viewHeaderComplete
    ) {
        // The base class sets up its state, including the table sized by _localFieldCount, before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsOne = adsOne;
        this.adsSetting = adsSetting;
        this.adsTwo = adsTwo;
        this.back = back;
        this.cleanDone = cleanDone;
        this.cleanNow = cleanNow;
        this.completeView = completeView;
        this.main = main;
        this.memoryBottomLay = memoryBottomLay;
        this.memoryTopLay = memoryTopLay;
        this.nestScroll = nestScroll;
        this.rateApp = rateApp;
        this.recyclerView = recyclerView;
        this.textComplete = textComplete;
        this.textLoading = textLoading;
        this.timer = timer;
        this.viewHeaderComplete = viewHeaderComplete;
    }

}
