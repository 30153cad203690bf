/*
 * Binds the rubbish-cleaning layout to the 44 view fields of AbstractRubbishBinding. It binds no
 * variables, so its binding pass only clears a flag. The public constructor has mapBindings walk
 * the inflated tree into a 45-slot array, placing each id listed in sViewsWithIds at its index,
 * and the private constructor casts those slots into the parent's parameter order. invalidateAll
 * marks the binding dirty and requests a rebind, executeBindings clears the mark, and
 * hasPendingBindings reports it.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.view.CustomExpandListView;
import pribeno.solution.com.superspeed.widget.RadarScanView;
import pribeno.solution.com.superspeed.widget.TextViewWithoutPaddings;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class RubbishBinding extends AbstractRubbishBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 44 each hold one id and slot 0 is the root, giving the 45 slots passed to
        // mapBindings. An id left out of this map is not captured, so its slot stays empty.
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
        sViewsWithIds.put(R.id.app_LockLay, 24);
        sViewsWithIds.put(R.id.rubbish_CleanBtn, 25);
        sViewsWithIds.put(R.id.progress_view_01, 26);
        sViewsWithIds.put(R.id.app_lock_btn_icon, 27);
        sViewsWithIds.put(R.id.tvClean, 28);
        sViewsWithIds.put(R.id.rubbish_List, 29);
        sViewsWithIds.put(R.id.cleanMain, 30);
        // R.id.package_scanning also appears in BatteryRunBinding's map, but here it sits at 31.
        // Indexes are local to each binding's own array.
        sViewsWithIds.put(R.id.package_scanning, 31);
        sViewsWithIds.put(R.id.test, 32);
        sViewsWithIds.put(R.id.cleanDone, 33);
        sViewsWithIds.put(R.id.timer, 34);
        sViewsWithIds.put(R.id.completeView, 35);
        sViewsWithIds.put(R.id.viewHeaderComplete, 36);
        sViewsWithIds.put(R.id.textComplete, 37);
        sViewsWithIds.put(R.id.nestScroll, 38);
        sViewsWithIds.put(R.id.adsOne, 39);
        sViewsWithIds.put(R.id.recyclerView, 40);
        sViewsWithIds.put(R.id.rateApp, 41);
        sViewsWithIds.put(R.id.adsTwo, 42);
        sViewsWithIds.put(R.id.main, 43);
        sViewsWithIds.put(R.id.back, 44);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * Starts nonzero (-1) so the binding reports pending work until the first executeBindings.
     * invalidateAll later sets it to 1.
     */
    private long dirtyFlags = -1L;

    public RubbishBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private RubbishBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // Arguments follow the parent's parameter order, so the indexes jump: adsOne (39), adsTwo
        // (42), app_lock_btn_icon (27), app_LockLay (24), back (44) and so on. Each cast must
        // match the view class declared in the layout, or construction fails with
        // ClassCastException.
        super(dataBindingComponent, root, 0, (AdsNativeView) views[39],
                (AdsNativeView) views[42], (ImageView) views[27], (RelativeLayout) views[24],
                (ImageView) views[44], (RelativeLayout) views[33], (RelativeLayout) views[30],
                (LinearLayout) views[35], (LinearLayout) views[43], (RelativeLayout) views[23],
                (RelativeLayout) views[7], (NestedScrollView) views[38], (ProgressBar) views[31],
                (ProgressBar) views[26], (RadarScanView) views[11], (TextViewApp) views[41],
                (RecyclerView) views[40], (ImageView) views[20], (TextViewApp) views[21],
                (TextViewApp) views[22], (RelativeLayout) views[18], (RelativeLayout) views[25],
                (RelativeLayout) views[19], (TextViewApp) views[17], (CustomExpandListView) views[29],
                (LinearLayout) views[1], (TextViewApp) views[16], (RelativeLayout) views[5],
                (TextViewApp) views[6], (RelativeLayout) views[12], (RelativeLayout) views[8],
                (TextViewApp) views[9], (TextViewApp) views[10], (TextViewWithoutPaddings) views[15],
                (ImageView) views[32], (TextViewApp) views[37], (TimerView) views[34],
                (LinearLayout) views[2], (LinearLayout) views[3], (ImageView) views[4],
                (TextViewWithoutPaddings) views[13], (TextViewWithoutPaddings) views[14],
                (TextViewApp) views[28], (RelativeLayout) views[36]);
        // The root RelativeLayout at slot 0 is kept here because the parent has no field for it.
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first,
        // empty binding pass.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings use, so
            // reads and writes of dirtyFlags stay consistent across threads.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
