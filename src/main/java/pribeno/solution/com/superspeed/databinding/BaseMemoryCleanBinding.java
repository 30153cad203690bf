/*
 * Holds typed references to the views of a memory-clean screen that code outside the layout needs:
 * two native ad views, the scan and loading area, the app list, the clean button, the completion
 * area with its timer, the title bar and the scrolling content. A subclass looks the views up once
 * and hands them all to the single constructor. The constructor copies each view into a final
 * field, so callers read the fields directly instead of calling findViewById. Nothing here changes
 * after construction.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class BaseMemoryCleanBinding extends ViewDataBinding {
    /**
     * Both ad slots have the AdsNativeView type, so which one is which is fixed only by the
     * argument order of the constructor.
     */
    @NonNull
    public final AdsNativeView adsOneView;
    @NonNull
    public final AdsNativeView adsTwoView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout cleanDoneLayout;
    @NonNull
    public final LinearLayout completeLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ListView appList;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * cleanButton is a LinearLayout rather than a Button, so any click handling is set on the
     * layout itself.
     */
    @NonNull
    public final LinearLayout cleanButton;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final TextViewApp memorySizeText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final TextViewApp rateAppText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout scanLoadingLayout;
    @NonNull
    public final TextViewApp completeText;
    @NonNull
    public final TextViewApp loadingText;
    @NonNull
    public final TimerView timerView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout titleReturnLayout;
    @NonNull
    public final ImageView titleReturnImage;
    @NonNull
    public final RelativeLayout viewHeaderCompleteLayout;

    /**
     * The twenty-three views arrive in the same order as the fields are declared. Several
     * arguments share a type: six LinearLayouts, four RelativeLayouts, three ImageViews and four
     * TextViewApps. Swapping two of the same type still compiles but stores the wrong view in each
     * field.
     */
    protected BaseMemoryCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AdsNativeView adsOneView, AdsNativeView adsTwoView, ImageView backImage,
                                     RelativeLayout cleanDoneLayout, LinearLayout completeLayout, LinearLayout mainLayout,
                                     ListView appList, RelativeLayout bottomLayout, LinearLayout cleanButton,
                                     ImageView loadingImage, TextViewApp memorySizeText, LinearLayout contentLayout,
                                     NestedScrollView nestedScroll, TextViewApp rateAppText, RecyclerView recyclerView,
                                     RelativeLayout scanLoadingLayout, TextViewApp completeText,
                                     TextViewApp loadingText, TimerView timerView, LinearLayout titleLayout,
                                     LinearLayout titleReturnLayout, ImageView titleReturnImage,
                                     RelativeLayout viewHeaderCompleteLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsOneView = adsOneView;
        this.adsTwoView = adsTwoView;
        this.backImage = backImage;
        this.cleanDoneLayout = cleanDoneLayout;
        this.completeLayout = completeLayout;
        this.mainLayout = mainLayout;
        this.appList = appList;
        this.bottomLayout = bottomLayout;
        this.cleanButton = cleanButton;
        this.loadingImage = loadingImage;
        this.memorySizeText = memorySizeText;
        this.contentLayout = contentLayout;
        this.nestedScroll = nestedScroll;
        this.rateAppText = rateAppText;
        this.recyclerView = recyclerView;
        this.scanLoadingLayout = scanLoadingLayout;
        this.completeText = completeText;
        this.loadingText = loadingText;
        this.timerView = timerView;
        this.titleLayout = titleLayout;
        this.titleReturnLayout = titleReturnLayout;
        this.titleReturnImage = titleReturnImage;
        this.viewHeaderCompleteLayout = viewHeaderCompleteLayout;
    }

}
