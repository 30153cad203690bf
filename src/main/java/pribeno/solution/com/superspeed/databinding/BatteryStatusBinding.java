/*
 * Builds the binding for the battery status layout. mapBindings walks the inflated root and files
 * each view listed in sViewsWithIds into an eight-slot array. The private constructor casts those
 * slots into the BatteryBaseBinding2 fields, clears the root tag, records this binding on root and
 * marks it dirty. With no bound expressions, a rebind only resets mDirtyFlags.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class BatteryStatusBinding extends BatteryBaseBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7, with slot 0 holding the root; a slot whose id is absent from the
     * layout stays null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.statusBattery, 3);
        sViewsWithIds.put(R.id.percentBatteryChanged, 4);
        sViewsWithIds.put(R.id.timeChargingStatus, 5);
        sViewsWithIds.put(R.id.timeOver, 6);
        sViewsWithIds.put(R.id.adsOne, 7);
    }

    private final LinearLayout mRootView;
    /**
     * Starts with every bit set so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1;

    public BatteryStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 8 equals the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private BatteryStatusBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: for example adsOne sits in
        // slot 7 but is the first argument.
        super(bindingComponent, root, 0
                , (AdsNativeView) bindings[7]
                , (ImageView) bindings[1]
                , (TextViewApp) bindings[4]
                , (ImageView) bindings[2]
                , (TextViewApp) bindings[3]
                , (TextViewApp) bindings[5]
                , (TextViewApp) bindings[6]
        );
        // The cast expects the layout's root to be a LinearLayout; another root type throws
        // ClassCastException here.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only work is clearing the flag under the same lock.
            mDirtyFlags = 0;
        }
    }
}
