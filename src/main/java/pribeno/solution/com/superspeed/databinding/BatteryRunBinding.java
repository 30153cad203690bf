/*
 * Binds a battery screen layout to CleanResultBinding's view fields without binding any variables.
 * The public constructor asks mapBindings to walk the inflated tree into a 25-slot array, using
 * sViewsWithIds to place each view that has an id at a fixed index. The private constructor then
 * casts those slots into the parent's parameters. The dirty flag only records whether the empty
 * executeBindings pass has run: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.ImageSquare;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class BatteryRunBinding extends CleanResultBinding {

    /**
     * A null sIncludes tells mapBindings there are no included layouts to resolve. sViewsWithIds
     * maps each view id to its slot in the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indexes run from 1 to 24, with slot 0 left for the root, which is why mapBindings is
        // asked for 25 slots. Adding an id means adding an index and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingBatter, 1);
        sViewsWithIds.put(R.id.img1, 2);
        sViewsWithIds.put(R.id.img2, 3);
        sViewsWithIds.put(R.id.tvHourLeft1, 4);
        sViewsWithIds.put(R.id.tvMinuteLeft1, 5);
        sViewsWithIds.put(R.id.img3, 6);
        sViewsWithIds.put(R.id.gridView, 7);
        sViewsWithIds.put(R.id.tvScanning, 8);
        sViewsWithIds.put(R.id.dataContent, 9);
        sViewsWithIds.put(R.id.runBattery, 10);
        sViewsWithIds.put(R.id.mainLoadingRunBattery, 11);
        sViewsWithIds.put(R.id.package_scanning, 12);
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

    /**
     * Starts at -1 so that hasPendingBindings reports true before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public BatteryRunBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private BatteryRunBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // Each slot is cast to the parent's parameter type; for example, R.id.adsOne at index 19
        // becomes the first AdsNativeView, and R.id.back at index 24 becomes the ImageView. A view
        // whose class in the layout differs from its cast throws ClassCastException here.
        super(dataBindingComponent, root, 0, (AdsNativeView) views[19],
                (AdsNativeView) views[22], (ImageView) views[24], (RelativeLayout) views[13], (LinearLayout) views[15],
                (RelativeLayout) views[9], (GridView) views[7], (ImageSquare) views[2], (ImageSquare) views[3],
                (ImageSquare) views[6], (RelativeLayout) views[1], (LinearLayout) views[23], (RelativeLayout) views[0],
                (RelativeLayout) views[11], (NestedScrollView) views[18], (ProgressBar) views[12],
                (TextViewApp) views[21], (RecyclerView) views[20], (RelativeLayout) views[10],
                (TextViewApp) views[17], (TimerView) views[14], (TextView) views[4],
                (TextView) views[5], (TextView) views[8], (RelativeLayout) views[16]);
        this.relativeLayoutFourth.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
