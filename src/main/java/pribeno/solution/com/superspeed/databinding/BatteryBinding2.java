/*
 * Binds a battery layout whose root is a RelativeLayout. The public constructor has mapBindings
 * walk the view tree into eight slots: slot 0 is the root and slots 1 to 7 are the ids in
 * sViewsWithIds. The private constructor casts each slot into the matching BatteryBaseBinding
 * field. No variables are bound, so mDirtyFlags is the only state; invalidateAll() sets it,
 * hasPendingBindings() tests it and executeBindings() clears it.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.wave.onlynight.waveview.WaveView;

public class BatteryBinding2 extends BatteryBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id chooses the array slot its view lands in; for example the view with id battery
        // goes to slot 4 and is cast to AppCompatImageView for batteryIcon.
        sViewsWithIds.put(R.id.optimize, 1);
        sViewsWithIds.put(R.id.llBattery, 2);
        sViewsWithIds.put(R.id.waveView, 3);
        sViewsWithIds.put(R.id.battery, 4);
        sViewsWithIds.put(R.id.tvLivePin, 5);
        sViewsWithIds.put(R.id.tvHour, 6);
        sViewsWithIds.put(R.id.tvMin, 7);
    }
    @NonNull
    private final RelativeLayout root;

    /**
     * Every bit is set at first, so hasPendingBindings() reports pending work. invalidateAll() below sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public BatteryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BatteryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slots are passed in the base constructor's parameter
        // order, not the id map's order, and a view whose class differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (WaveView) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor parameter, which shadows the field; the binding is recorded
        // on that view so it can be found from it later.
        setRootTag(root);
        invalidateAll();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0l;
        }
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0l) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

}
