/*
 * Gives one screen's binding typed, final access to 44 views: scan and clean progress, the junk
 * list, a clean animation, a completion panel with two ad slots and a rating text, and title and
 * back controls. A subclass such as RubbishBinding locates the views with mapBindings and passes
 * them to the constructor, which only assigns fields. Nothing here binds data, so dirty-flag
 * handling lives in the subclass. The fields are public and final, so callers read them directly
 * after construction and never reassign them.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.view.CustomExpandListView;
import pribeno.solution.com.superspeed.widget.RadarScanView;
import pribeno.solution.com.superspeed.widget.TextViewWithoutPaddings;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class AbstractRubbishBinding extends ViewDataBinding {
    /**
     * The two AdsNativeView slots share a type, so only argument order tells them apart.
     * RubbishBinding passes views[39] (R.id.adsOne) first, then views[42] (R.id.adsTwo).
     */
    public final AdsNativeView adsOneView;
    public final AdsNativeView adsTwoView;
    public final ImageView appLockIcon;
    public final RelativeLayout appLockLayout;
    public final ImageView backButton;
    public final RelativeLayout cleanDoneLayout;
    public final RelativeLayout cleanMainLayout;
    public final LinearLayout completeLayout;
    public final LinearLayout mainLayout;
    public final RelativeLayout mainListAppLayout;
    public final RelativeLayout mainLoadingLayout;
    public final NestedScrollView nestedScrollView;
    /**
     * packageScanningProgress and progressView are both ProgressBar. In RubbishBinding they come
     * from R.id.package_scanning (index 31) and R.id.progress_view_01 (index 26). Reordering these
     * two parameters would swap them without a compile error.
     */
    public final ProgressBar packageScanningProgress;
    public final ProgressBar progressView;
    public final RadarScanView radarScanView;
    public final TextViewApp rateAppText;
    public final RecyclerView recyclerList;
    public final ImageView rubbishAnimImage;
    public final TextViewApp rubbishAnimText;
    public final TextViewApp rubbishAnimTip;
    public final RelativeLayout rubbishCleanAnimLayout;
    public final RelativeLayout rubbishCleanButton;
    public final RelativeLayout rubbishDrapBallLayout;
    public final TextViewApp rubbishFileBack;
    /**
     * rubbishList is typed CustomExpandListView, so a subclass must cast its mapped view to that
     * class, or construction throws ClassCastException.
     */
    public final CustomExpandListView rubbishList;
    public final LinearLayout rubbishMainLayout;
    public final TextViewApp rubbishSelectText;
    public final RelativeLayout rubbishTopLayout;
    public final TextViewApp rubbishTotalText;
    public final RelativeLayout scanDoneLayout;
    public final RelativeLayout scanJunkLayout;
    /**
     * sizeCleanLayout holds a TextViewApp, not a layout. RubbishBinding fills it from
     * R.id.sizeClean (index 9), and sizeCleanCharText from R.id.sizeCleanChar (index 10).
     */
    public final TextViewApp sizeCleanLayout;
    public final TextViewApp sizeCleanCharText;
    /**
     * suffixText, totalText and totalSizeText are the three TextViewWithoutPaddings fields.
     * RubbishBinding fills them from indexes 15, 13 and 14.
     */
    public final TextViewWithoutPaddings suffixText;
    public final ImageView testImage;
    public final TextViewApp textCompleteText;
    public final TimerView timerView;
    public final LinearLayout titleLayout;
    public final LinearLayout titleReturnLayout;
    public final ImageView titleReturnImage;
    public final TextViewWithoutPaddings totalText;
    public final TextViewWithoutPaddings totalSizeText;
    public final TextViewApp tvCleanText;
    /**
     * Declared last to match the final constructor argument, which RubbishBinding supplies as
     * views[36] (R.id.viewHeaderComplete).
     */
    public final RelativeLayout viewHeaderCompleteLayout;

    /**
     * Assigns all 44 views in declaration order and checks none for null, so a view absent from
     * the inflated layout leaves its field null. Many parameters share a type (RelativeLayout,
     * TextViewApp, LinearLayout, ImageView), so the compiler cannot catch a misordered argument in
     * a subclass. Each subclass's cast list must stay aligned with this parameter list.
     */
    protected AbstractRubbishBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdsNativeView adsOneView, AdsNativeView adsTwoView, ImageView appLockIcon, RelativeLayout appLockLayout,
                                     ImageView backButton, RelativeLayout cleanDoneLayout, RelativeLayout cleanMainLayout,
                                     LinearLayout completeLayout, LinearLayout mainLayout, RelativeLayout mainListAppLayout,
                                     RelativeLayout mainLoadingLayout, NestedScrollView nestedScrollView,
                                     ProgressBar packageScanningProgress, ProgressBar progressView, RadarScanView radarScanView,
                                     TextViewApp rateAppText, RecyclerView recyclerList, ImageView rubbishAnimImage,
                                     TextViewApp rubbishAnimText, TextViewApp rubbishAnimTip,
                                     RelativeLayout rubbishCleanAnimLayout, RelativeLayout rubbishCleanButton,
                                     RelativeLayout rubbishDrapBallLayout, TextViewApp rubbishFileBack,
                                     CustomExpandListView rubbishList, LinearLayout rubbishMainLayout,
                                     TextViewApp rubbishSelectText, RelativeLayout rubbishTopLayout,
                                     TextViewApp rubbishTotalText, RelativeLayout scanDoneLayout,
                                     RelativeLayout scanJunkLayout, TextViewApp sizeCleanLayout,
                                     TextViewApp sizeCleanCharText, TextViewWithoutPaddings suffixText,
                                     ImageView testImage, TextViewApp textCompleteText, TimerView timerView,
                                     LinearLayout titleLayout, LinearLayout titleReturnLayout,
                                     ImageView titleReturnImage, TextViewWithoutPaddings totalText,
                                     TextViewWithoutPaddings totalSizeText, TextViewApp tvCleanText,
                                     RelativeLayout viewHeaderCompleteLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        // RubbishBinding passes 0 because it binds no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsOneView = adsOneView;
        this.adsTwoView = adsTwoView;
        this.appLockIcon = appLockIcon;
        this.appLockLayout = appLockLayout;
        this.backButton = backButton;
        this.cleanDoneLayout = cleanDoneLayout;
        this.cleanMainLayout = cleanMainLayout;
        this.completeLayout = completeLayout;
        this.mainLayout = mainLayout;
        this.mainListAppLayout = mainListAppLayout;
        this.mainLoadingLayout = mainLoadingLayout;
        this.nestedScrollView = nestedScrollView;
        this.packageScanningProgress = packageScanningProgress;
        this.progressView = progressView;
        this.radarScanView = radarScanView;
        this.rateAppText = rateAppText;
        this.recyclerList = recyclerList;
        this.rubbishAnimImage = rubbishAnimImage;
        this.rubbishAnimText = rubbishAnimText;
        this.rubbishAnimTip = rubbishAnimTip;
        this.rubbishCleanAnimLayout = rubbishCleanAnimLayout;
        this.rubbishCleanButton = rubbishCleanButton;
        this.rubbishDrapBallLayout = rubbishDrapBallLayout;
        this.rubbishFileBack = rubbishFileBack;
        this.rubbishList = rubbishList;
        this.rubbishMainLayout = rubbishMainLayout;
        this.rubbishSelectText = rubbishSelectText;
        this.rubbishTopLayout = rubbishTopLayout;
        this.rubbishTotalText = rubbishTotalText;
        this.scanDoneLayout = scanDoneLayout;
        this.scanJunkLayout = scanJunkLayout;
        this.sizeCleanLayout = sizeCleanLayout;
        this.sizeCleanCharText = sizeCleanCharText;
        this.suffixText = suffixText;
        this.testImage = testImage;
        this.textCompleteText = textCompleteText;
        this.timerView = timerView;
        this.titleLayout = titleLayout;
        this.titleReturnLayout = titleReturnLayout;
        this.titleReturnImage = titleReturnImage;
        this.totalText = totalText;
        this.totalSizeText = totalSizeText;
        this.tvCleanText = tvCleanText;
        this.viewHeaderCompleteLayout = viewHeaderCompleteLayout;
    }
}
