/*
 * Binds the layout by letting mapBindings walk the inflated tree once into an 18-slot array, with
 * the root RelativeLayout in slot 0 and 17 views in the slots given by the static id table. The
 * private constructor casts each slot and hands it to MemoryBinding, keeps the root itself and
 * schedules a first pass. Only a dirty flag is bound: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it, all under the instance lock.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class MemoryBindingImpl extends MemoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must agree with the indices the constructor reads; for example,
        // R.id.adsSetting is slot 4, which becomes adsSetting, the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memory_topLay, 1);
        sViewsWithIds.put(R.id.memory_bottomLay, 2);
        sViewsWithIds.put(R.id.textLoading, 3);
        sViewsWithIds.put(R.id.adsSetting, 4);
        sViewsWithIds.put(R.id.cleanNow, 5);
        sViewsWithIds.put(R.id.cleanDone, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.completeView, 8);
        sViewsWithIds.put(R.id.viewHeaderComplete, 9);
        sViewsWithIds.put(R.id.textComplete, 10);
        sViewsWithIds.put(R.id.nestScroll, 11);
        sViewsWithIds.put(R.id.adsOne, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.rateApp, 14);
        sViewsWithIds.put(R.id.adsTwo, 15);
        sViewsWithIds.put(R.id.main, 16);
        sViewsWithIds.put(R.id.back, 17);
    }

    /**
     * MemoryBinding has no field for the root, so this class keeps it; slot 0 is cast to
     * RelativeLayout, so the root of the layout must be that type.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    // Non-zero while a rebind is pending.
    private long mDirtyFlags = -1L;

    public MemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17 for R.id.back, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[12]
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[4]
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[6]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (NestedScrollView) bindings[11]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[10]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[3]
                , (pribeno.solution.com.superspeed.widget.check.TimerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root once it has been located; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
