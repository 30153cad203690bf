/*
 * Holds direct references to every identified view of one inflated layout, so code using the
 * screen reads fields instead of looking views up. A concrete subclass locates the views in the
 * inflated tree and hands them to the protected constructor, which stores each one once in a final
 * field. The views mix platform widgets, a RecyclerView, a ListView, a NestedScrollView and app
 * widgets such as a gauge, a timer, a radar view and two native ad views. The class declares no
 * binding variables, so these fields are its whole interface.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.RadarScanView;
import pribeno.solution.com.superspeed.widget.battery.SOCGauge;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class BatteryBinding extends ViewDataBinding {
    @NonNull
    public final SOCGauge SOC;
    @NonNull
    public final AdsNativeView adsOne;
    @NonNull
    public final AdsNativeView adsTwo;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout cleanDone;
    @NonNull
    public final LinearLayout completeView;
    @NonNull
    public final RelativeLayout dataContent;
    /**
     * A RecyclerView that is separate from recyclerView below; the constructor receives each in
     * its own position.
     */
    @NonNull
    public final RecyclerView gv;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout loadingBatter;
    @NonNull
    public final LinearLayout main;
    /**
     * The outermost RelativeLayout; BatteryBindingImpl fills it from the root slot of the located
     * views, not from an id.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout mainLoadingRunBattery;
    @NonNull
    public final RelativeLayout mainPin;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final ProgressBar packageScanning;
    @NonNull
    public final RadarScanView radarScan;
    @NonNull
    public final TextViewApp rateApp;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rltContainer;
    @NonNull
    public final RelativeLayout runBattery;
    @NonNull
    public final TextViewApp savePower;
    @NonNull
    public final TextViewApp textComplete;
    @NonNull
    public final TimerView timer;
    @NonNull
    public final TextViewApp titleBatterSelect;
    @NonNull
    public final RelativeLayout viewHeaderComplete;

    protected BatteryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SOCGauge SOC
            , AdsNativeView adsOne
            , AdsNativeView adsTwo
            , ImageView back
            , RelativeLayout cleanDone
            , LinearLayout completeView
            , RelativeLayout dataContent
            , RecyclerView gv
            , ListView listView
            , RelativeLayout loadingBatter
            , LinearLayout main
            , RelativeLayout rootLayout
            , RelativeLayout mainLoadingRunBattery
            , RelativeLayout mainPin
            , NestedScrollView nestScroll
            , ProgressBar packageScanning
            , RadarScanView radarScan
            , TextViewApp rateApp
            , RecyclerView recyclerView
            , RelativeLayout rltContainer
            , RelativeLayout runBattery
            , TextViewApp savePower
            , TextViewApp textComplete
            , TimerView timer
            , TextViewApp titleBatterSelect
            , RelativeLayout viewHeaderComplete
    ) {
        // The base class receives the component, the root and the count that sizes its table of
        // observed fields; the view fields are set only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.SOC = SOC;
        this.adsOne = adsOne;
        this.adsTwo = adsTwo;
        this.back = back;
        this.cleanDone = cleanDone;
        this.completeView = completeView;
        this.dataContent = dataContent;
        this.gv = gv;
        this.listView = listView;
        this.loadingBatter = loadingBatter;
        this.main = main;
        this.rootLayout = rootLayout;
        this.mainLoadingRunBattery = mainLoadingRunBattery;
        this.mainPin = mainPin;
        this.nestScroll = nestScroll;
        this.packageScanning = packageScanning;
        this.radarScan = radarScan;
        this.rateApp = rateApp;
        this.recyclerView = recyclerView;
        this.rltContainer = rltContainer;
        this.runBattery = runBattery;
        this.savePower = savePower;
        this.textComplete = textComplete;
        this.timer = timer;
        this.titleBatterSelect = titleBatterSelect;
        this.viewHeaderComplete = viewHeaderComplete;
    }

}
