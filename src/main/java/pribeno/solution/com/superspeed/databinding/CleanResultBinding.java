/*
 * Holds final references to the views of one inflated layout: two native ad views, a GridView,
 * three ImageSquare views, a RecyclerView, a NestedScrollView, a ProgressBar, a TimerView, text
 * views and several containers. A subclass locates the views in the tree and passes them to the
 * protected constructor in declaration order, and the constructor copies each one into its field
 * once. No binding variables are declared, so reading these fields is the whole interface.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.ImageSquare;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class CleanResultBinding extends ViewDataBinding {
    @NonNull
    public final AdsNativeView adsFirst;
    @NonNull
    public final AdsNativeView adsSecond;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayoutFirst;
    @NonNull
    public final LinearLayout linearLayoutFirst;
    @NonNull
    public final RelativeLayout relativeLayoutSecond;
    /**
     * In this layout gv is a GridView, unlike the RecyclerView named gv in BatteryBinding, so code
     * shared across the two bindings cannot treat these fields alike.
     */
    @NonNull
    public final GridView gv;
    /**
     * firstSquare, secondSquare and thirdSquare share the ImageSquare type, so swapping them in
     * the constructor call still compiles but binds the wrong view.
     */
    @NonNull
    public final ImageSquare firstSquare;
    @NonNull
    public final ImageSquare secondSquare;
    @NonNull
    public final ImageSquare thirdSquare;
    @NonNull
    public final RelativeLayout relativeLayoutThird;
    @NonNull
    public final LinearLayout linearLayoutSecond;
    @NonNull
    public final RelativeLayout relativeLayoutFourth;
    @NonNull
    public final RelativeLayout relativeLayoutFifth;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A TextViewApp; textViewFirst2 below is a plain TextView, which is a separate view of another
     * type despite the similar name.
     */
    @NonNull
    public final TextViewApp textViewFirst;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayoutSixth;
    @NonNull
    public final TextViewApp textViewSecond;
    @NonNull
    public final TimerView timerView;
    @NonNull
    public final TextView textViewFirst2;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final TextView textViewFifth;
    @NonNull
    public final RelativeLayout relativeLayoutSeventh;

    protected CleanResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdsNativeView adsFirst
            , AdsNativeView adsSecond
            , ImageView imageView
            , RelativeLayout relativeLayoutFirst
            , LinearLayout linearLayoutFirst
            , RelativeLayout relativeLayoutSecond
            , GridView gv
            , ImageSquare firstSquare
            , ImageSquare secondSquare
            , ImageSquare thirdSquare
            , RelativeLayout relativeLayoutThird
            , LinearLayout linearLayoutSecond
            , RelativeLayout relativeLayoutFourth
            , RelativeLayout relativeLayoutFifth
            , NestedScrollView nestedScroll
            , ProgressBar progressBar
            , TextViewApp textViewFirst
            , RecyclerView recyclerView
            , RelativeLayout relativeLayoutSixth
            , TextViewApp textViewSecond
            , TimerView timerView
            , TextView textViewFirst2
            , TextView textViewFourth
            , TextView textViewFifth
            , RelativeLayout relativeLayoutSeventh
    ) {
        // The base class sets up its own state, including the table of observed fields sized by
        // _localFieldCount, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsFirst = adsFirst;
        this.adsSecond = adsSecond;
        this.imageView = imageView;
        this.relativeLayoutFirst = relativeLayoutFirst;
        this.linearLayoutFirst = linearLayoutFirst;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.gv = gv;
        this.firstSquare = firstSquare;
        this.secondSquare = secondSquare;
        this.thirdSquare = thirdSquare;
        this.relativeLayoutThird = relativeLayoutThird;
        this.linearLayoutSecond = linearLayoutSecond;
        this.relativeLayoutFourth = relativeLayoutFourth;
        this.relativeLayoutFifth = relativeLayoutFifth;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.textViewFirst = textViewFirst;
        this.recyclerView = recyclerView;
        this.relativeLayoutSixth = relativeLayoutSixth;
        this.textViewSecond = textViewSecond;
        this.timerView = timerView;
        this.textViewFirst2 = textViewFirst2;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.relativeLayoutSeventh = relativeLayoutSeventh;
    }

}
