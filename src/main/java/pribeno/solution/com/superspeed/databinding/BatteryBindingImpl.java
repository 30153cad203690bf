/*
 * Binds the layout by letting mapBindings walk the inflated view tree once into a 26-slot array:
 * slot 0 holds the root, and slots 1 to 25 come from the id table built in the static block. The
 * private constructor casts each slot to its view type and passes it up to BatteryBinding, then
 * marks the binding dirty. With no binding variables, a rebind only clears the dirty flag;
 * hasPendingBindings and invalidateAll read and set that same flag under the instance lock.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class BatteryBindingImpl extends BatteryBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the numbers must match the
        // indices the constructor reads; for example, R.id.SOC goes to slot 6, and bindings[6]
        // becomes the SOC field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingBatter, 1);
        sViewsWithIds.put(R.id.radar_scan, 2);
        sViewsWithIds.put(R.id.rlt_container, 3);
        sViewsWithIds.put(R.id.dataContent, 4);
        sViewsWithIds.put(R.id.mainPin, 5);
        sViewsWithIds.put(R.id.SOC, 6);
        sViewsWithIds.put(R.id.titleBatterSelect, 7);
        sViewsWithIds.put(R.id.savePower, 8);
        sViewsWithIds.put(R.id.listView, 9);
        sViewsWithIds.put(R.id.runBattery, 10);
        sViewsWithIds.put(R.id.mainLoadingRunBattery, 11);
        sViewsWithIds.put(R.id.package_scanning, 12);
        sViewsWithIds.put(R.id.gv, 13);
        sViewsWithIds.put(R.id.cleanDone, 14);
        sViewsWithIds.put(R.id.timer, 15);
        sViewsWithIds.put(R.id.completeView, 16);
        sViewsWithIds.put(R.id.viewHeaderComplete, 17);
        sViewsWithIds.put(R.id.textComplete, 18);
        sViewsWithIds.put(R.id.nestScroll, 19);
        sViewsWithIds.put(R.id.adsOne, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.rateApp, 22);
        sViewsWithIds.put(R.id.adsTwo, 23);
        sViewsWithIds.put(R.id.main, 24);
        sViewsWithIds.put(R.id.back, 25);
    }

    // Non-zero while a rebind is pending.
    private long mDirtyFlags = -1L;

    public BatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25 for R.id.back, with slot 0 left for the root
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private BatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (pribeno.solution.com.superspeed.widget.battery.SOCGauge) bindings[6]
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[20]
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (ListView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (NestedScrollView) bindings[19]
                , (android.widget.ProgressBar) bindings[12]
                , (pribeno.solution.com.superspeed.widget.RadarScanView) bindings[2]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[8]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[18]
                , (pribeno.solution.com.superspeed.widget.check.TimerView) bindings[15]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[7]
                , (android.widget.RelativeLayout) bindings[17]
        );
        // Clears the layout tag the root carried while it was being located; setRootTag then
        // attaches this binding to the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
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
