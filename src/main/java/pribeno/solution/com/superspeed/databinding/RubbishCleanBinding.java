/*
 * Builds the binding for the junk scan and clean screen, which has 45 identified views.
 * mapBindings walks the inflated root and files each view listed in sViewsWithIds into a 46-slot
 * array, with the root in slot 0. The private constructor casts every slot to its view type and
 * passes them positionally to ScanBaseBinding, then keeps the root, records the binding on it and
 * calls invalidateAll. The layout binds no expressions, so the dirty flag is the only state that
 * changes after construction, set by invalidateAll and cleared by executeBindings.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.RadarScanView;
import pribeno.solution.com.superspeed.widget.TextViewWithoutPaddings;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class RubbishCleanBinding extends ScanBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids run from slot 1 to slot 45 with no gaps. To add a view, give it slot 46, raise the size
     * passed to mapBindings to 47 and add its cast in the position the superclass constructor
     * expects.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mRootView;
    /**
     * -1 sets every bit, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rubbish_MainLay, 1);
        sViewsWithIds.put(R.id.titleLay, 2);
        sViewsWithIds.put(R.id.titleReturn, 3);
        sViewsWithIds.put(R.id.titleReturnImage, 4);
        sViewsWithIds.put(R.id.rubbish_TopLay, 5);
        sViewsWithIds.put(R.id.rubbish_TotalTV, 6);
        sViewsWithIds.put(R.id.mainLoadingView, 7);
        sViewsWithIds.put(R.id.scanJunk, 8);
        sViewsWithIds.put(R.id.sizeClean, 9);
        sViewsWithIds.put(R.id.sizeCleanChar, 10);
        sViewsWithIds.put(R.id.radar_scan, 11);
        sViewsWithIds.put(R.id.scanDone, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.total_size, 14);
        sViewsWithIds.put(R.id.suffix, 15);
        sViewsWithIds.put(R.id.rubbish_SelectTV, 16);
        sViewsWithIds.put(R.id.rubbish_FileBack, 17);
        sViewsWithIds.put(R.id.rubbish_CleanAnimLay, 18);
        sViewsWithIds.put(R.id.rubbish_DrapBallLay, 19);
        sViewsWithIds.put(R.id.rubbish_AnimImg, 20);
        sViewsWithIds.put(R.id.rubbish_AnimTV, 21);
        sViewsWithIds.put(R.id.rubbish_AnimTip, 22);
        sViewsWithIds.put(R.id.mainListApp, 23);
        sViewsWithIds.put(R.id.viewLoading, 24);
        sViewsWithIds.put(R.id.rubbish_CleanBtn, 25);
        sViewsWithIds.put(R.id.progress_view_01, 26);
        sViewsWithIds.put(R.id.app_lock_btn_icon, 27);
        sViewsWithIds.put(R.id.tvClean, 28);
        sViewsWithIds.put(R.id.rubbish_List, 29);
        sViewsWithIds.put(R.id.viewNoData, 30);
        sViewsWithIds.put(R.id.cleanMain, 31);
        sViewsWithIds.put(R.id.package_scanning, 32);
        sViewsWithIds.put(R.id.test, 33);
        sViewsWithIds.put(R.id.cleanDone, 34);
        sViewsWithIds.put(R.id.timer, 35);
        sViewsWithIds.put(R.id.completeView, 36);
        sViewsWithIds.put(R.id.viewHeaderComplete, 37);
        sViewsWithIds.put(R.id.textComplete, 38);
        sViewsWithIds.put(R.id.nestScroll, 39);
        sViewsWithIds.put(R.id.adsOne, 40);
        sViewsWithIds.put(R.id.recyclerView, 41);
        sViewsWithIds.put(R.id.rateApp, 42);
        sViewsWithIds.put(R.id.adsTwo, 43);
        sViewsWithIds.put(R.id.main, 44);
        sViewsWithIds.put(R.id.back, 45);
    }

    public RubbishCleanBinding(DataBindingComponent bindingComponent, View root) {
        // 46 is one slot for the root plus the 45 ids; a smaller size would leave the higher slots
        // out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes,
                sViewsWithIds));
    }

    private RubbishCleanBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the ScanBaseBinding parameter list, not slot numbers. For
        // example, the first two arguments are slots 40 and 43 (adsOne and adsTwo), and the next
        // is slot 27 (app_lock_btn_icon). Every cast must match the view class in the layout: if
        // the view with id rubbish_List were not a ListView, slot 29 would throw
        // ClassCastException here. A slot whose id is missing from the inflated layout stays null,
        // so its field is null too.
        super(bindingComponent, root, 0
                , (AdsNativeView) bindings[40]
                , (AdsNativeView) bindings[43]
                , (ImageView) bindings[27]
                , (ImageView) bindings[45]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[31]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[44]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[7]
                , (NestedScrollView) bindings[39]
                , (ProgressBar) bindings[32]
                , (ProgressBar) bindings[26]
                , (RadarScanView) bindings[11]
                , (TextViewApp) bindings[42]
                , (RecyclerView) bindings[41]
                , (ImageView) bindings[20]
                , (TextViewApp) bindings[21]
                , (TextViewApp) bindings[22]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[19]
                , (TextViewApp) bindings[17]
                , (ListView) bindings[29]
                , (LinearLayout) bindings[1]
                , (TextViewApp) bindings[16]
                , (RelativeLayout) bindings[5]
                , (TextViewApp) bindings[6]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[8]
                , (TextViewApp) bindings[9]
                , (TextViewApp) bindings[10]
                , (TextViewWithoutPaddings) bindings[15]
                , (ImageView) bindings[33]
                , (TextViewApp) bindings[38]
                , (TimerView) bindings[35]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextViewWithoutPaddings) bindings[13]
                , (TextViewWithoutPaddings) bindings[14]
                , (TextViewApp) bindings[28]
                , (RelativeLayout) bindings[37]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[30]
        );
        // The root must be a RelativeLayout; it is kept privately and not exposed as a field.
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings relied on; setRootTag then stores this binding on root so it
        // can be found from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit under the lock, so a concurrent hasPendingBindings sees a consistent
            // value.
            mDirtyFlags = 1;
        }
        // Asks the binding to run executeBindings on the next frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
