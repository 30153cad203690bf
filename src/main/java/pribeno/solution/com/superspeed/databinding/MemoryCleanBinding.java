/*
 * Binds the memory-clean layout to the twenty-three view fields of BaseMemoryCleanBinding, plus
 * two views kept private here. The public constructor collects twenty-five views with mapBindings.
 * The private constructor hands twenty-three of them to the base class in its argument order,
 * keeps the root and one inner LinearLayout, clears the layout tags and registers the binding on
 * the root. No variables are bound, so the only state is a dirty flag under the object's lock, set
 * by invalidateAll and cleared by executeBindings.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class MemoryCleanBinding extends BaseMemoryCleanBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, from 3 through 24. Slots 0 to 2
        // have no entry here, and those are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLay, 3);
        sViewsWithIds.put(R.id.titleReturn, 4);
        sViewsWithIds.put(R.id.titleReturnImage, 5);
        sViewsWithIds.put(R.id.scanLoading, 6);
        sViewsWithIds.put(R.id.memory_size, 7);
        sViewsWithIds.put(R.id.memory_bottomLay, 8);
        sViewsWithIds.put(R.id.memory_appList, 9);
        sViewsWithIds.put(R.id.memory_loadingImg, 10);
        sViewsWithIds.put(R.id.textLoading, 11);
        sViewsWithIds.put(R.id.memory_cleanBtn, 12);
        sViewsWithIds.put(R.id.cleanDone, 13);
        sViewsWithIds.put(R.id.timer, 14);
        sViewsWithIds.put(R.id.completeView, 15);
        sViewsWithIds.put(R.id.viewHeaderComplete, 16);
        sViewsWithIds.put(R.id.textComplete, 17);
        sViewsWithIds.put(R.id.nestScroll, 18);
        sViewsWithIds.put(R.id.adsOne, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.rateApp, 21);
        sViewsWithIds.put(R.id.adsTwo, 22);
        sViewsWithIds.put(R.id.main, 23);
        sViewsWithIds.put(R.id.back, 24);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout2;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public MemoryCleanBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the array size, one slot for each index from 0 through 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MemoryCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow declaration order; for example, adsOneView takes slot 19 and
        // contentLayout takes slot 2. A new or moved view therefore needs matching changes in
        // sViewsWithIds, in this argument list and in the base constructor.
        super(bindingComponent, root, 0, (AdsNativeView) bindings[19], (AdsNativeView) bindings[22], (ImageView) bindings[24], (RelativeLayout) bindings[13],
                (LinearLayout) bindings[15], (LinearLayout) bindings[23], (ListView) bindings[9], (RelativeLayout) bindings[8], (LinearLayout) bindings[12],
                (ImageView) bindings[10], (TextViewApp) bindings[7], (LinearLayout) bindings[2], (NestedScrollView) bindings[18], (TextViewApp) bindings[21],
                (RecyclerView) bindings[20], (RelativeLayout) bindings[6], (TextViewApp) bindings[17], (TextViewApp) bindings[11], (TimerView) bindings[14],
                (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[16]);
        // Slot 0 (the root) and slot 1 stay private to this class. Only slot 2 reaches the base
        // class, as contentLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.contentLayout.setTag(null);
        // invalidateAll() comes last so that requestRebind() runs only after every field above is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
