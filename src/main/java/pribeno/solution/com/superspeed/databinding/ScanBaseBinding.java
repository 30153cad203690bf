/*
 * Gathers the views of a scan screen layout into forty-five public final fields so callers can use
 * them directly. A subclass finds the views and calls the protected constructor. That constructor
 * first hands the root and observable field count to ViewDataBinding, then assigns each field once
 * from the argument of the same name. The class has no other state and no methods, so all logic
 * that drives the progress bars, lists, radar view, timer and ads lives outside it.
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
import pribeno.solution.com.superspeed.widget.TextViewWithoutPaddings;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

/**
 * Fields are declared in the same order as the constructor parameters, which keeps the long
 * argument list easy to check against them.
 */
public abstract class ScanBaseBinding extends ViewDataBinding {
    /**
     * adsTop and adsBottom share the type AdsNativeView, so only argument position tells them
     * apart.
     */
    @NonNull
    public final AdsNativeView adsTop;
    @NonNull
    public final AdsNativeView adsBottom;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final LinearLayout scanLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * NestedScrollView comes from androidx.core; besides it, the only scrolling views here are the
     * RecyclerView and the ListView further down.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * scanProgress and loadingProgress are both ProgressBar, and only their position in the
     * constructor tells them apart.
     */
    @NonNull
    public final ProgressBar scanProgress;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final RadarScanView radarView;
    @NonNull
    public final TextViewApp titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextViewApp subtitleText;
    @NonNull
    public final TextViewApp summaryText;
    /**
     * cardOne, cardTwo and cardThree are three of thirteen RelativeLayout fields in this class,
     * all interchangeable to the compiler.
     */
    @NonNull
    public final RelativeLayout cardOne;
    @NonNull
    public final RelativeLayout cardTwo;
    @NonNull
    public final RelativeLayout cardThree;
    @NonNull
    public final TextViewApp buttonText;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextViewApp footerText;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextViewApp actionText;
    @NonNull
    public final RelativeLayout rowLayout;
    @NonNull
    public final RelativeLayout rowSecondLayout;
    @NonNull
    public final TextViewApp valueText;
    @NonNull
    public final TextViewApp labelText;
    /**
     * smallText, hintText and detailText are typed TextViewWithoutPaddings rather than
     * TextViewApp, so a subclass must cast their slots to that class.
     */
    @NonNull
    public final TextViewWithoutPaddings smallText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextViewApp timeText;
    /**
     * timerView is the only TimerView and radarView the only RadarScanView, so neither can be
     * confused with another argument.
     */
    @NonNull
    public final TimerView timerView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextViewWithoutPaddings hintText;
    @NonNull
    public final TextViewWithoutPaddings detailText;
    @NonNull
    public final TextViewApp actionButtonText;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final RelativeLayout dialogLayout;
    @NonNull
    public final RelativeLayout bottomBarLayout;
    /**
     * Takes forty-five views after localFieldCount. Same-typed runs, such as thirteen
     * RelativeLayout and ten TextViewApp arguments, mean a swapped pair still compiles but wires a
     * field to the wrong view.
     */
    protected ScanBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AdsNativeView adsTop
        , AdsNativeView adsBottom
        , ImageView topIcon
        , ImageView bottomIcon
        , RelativeLayout contentLayout
        , RelativeLayout emptyLayout
        , LinearLayout scanLayout
        , LinearLayout resultLayout
        , RelativeLayout bottomLayout
        , RelativeLayout headerLayout
        , NestedScrollView scrollView
        , ProgressBar scanProgress
        , ProgressBar loadingProgress
        , RadarScanView radarView
        , TextViewApp titleText
        , RecyclerView recyclerView
        , ImageView closeIcon
        , TextViewApp subtitleText
        , TextViewApp summaryText
        , RelativeLayout cardOne
        , RelativeLayout cardTwo
        , RelativeLayout cardThree
        , TextViewApp buttonText
        , ListView listView
        , LinearLayout footerLayout
        , TextViewApp footerText
        , RelativeLayout actionLayout
        , TextViewApp actionText
        , RelativeLayout rowLayout
        , RelativeLayout rowSecondLayout
        , TextViewApp valueText
        , TextViewApp labelText
        , TextViewWithoutPaddings smallText
        , ImageView arrowIcon
        , TextViewApp timeText
        , TimerView timerView
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , ImageView checkIcon
        , TextViewWithoutPaddings hintText
        , TextViewWithoutPaddings detailText
        , TextViewApp actionButtonText
        , RelativeLayout overlayLayout
        , RelativeLayout dialogLayout
        , RelativeLayout bottomBarLayout
    ) {
        // Java requires the super call first; ViewDataBinding stores the root and localFieldCount
        // there before any field below is set.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies only the reference, so the field and the caller's argument name
        // the same view object.
        this.adsTop = adsTop;
        this.adsBottom = adsBottom;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.scanLayout = scanLayout;
        this.resultLayout = resultLayout;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.scanProgress = scanProgress;
        this.loadingProgress = loadingProgress;
        this.radarView = radarView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.buttonText = buttonText;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.rowLayout = rowLayout;
        this.rowSecondLayout = rowSecondLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.smallText = smallText;
        this.arrowIcon = arrowIcon;
        this.timeText = timeText;
        this.timerView = timerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.checkIcon = checkIcon;
        this.hintText = hintText;
        this.detailText = detailText;
        this.actionButtonText = actionButtonText;
        this.overlayLayout = overlayLayout;
        this.dialogLayout = dialogLayout;
        this.bottomBarLayout = bottomBarLayout;
    }

}
