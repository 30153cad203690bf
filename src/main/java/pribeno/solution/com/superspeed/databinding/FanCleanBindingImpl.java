/*
 * Connects its layout to FanCleanBindingBase. A static id-to-slot table drives
 * ViewDataBinding.mapBindings, which fills a 15-entry array from the inflated root. The private
 * constructor casts each entry into the base fields and keeps slot 0, the root RelativeLayout, for
 * itself. Because the layout binds no expressions, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a dirty flag under the instance lock.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class FanCleanBindingImpl extends FanCleanBindingBase {

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are assigned here and slot 0 is reserved for the root, giving the array
        // size of 15 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snowView, 1);
        sViewsWithIds.put(R.id.fan, 2);
        sViewsWithIds.put(R.id.snowing_view, 3);
        sViewsWithIds.put(R.id.cleanDone, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.completeView, 6);
        sViewsWithIds.put(R.id.viewHeaderComplete, 7);
        sViewsWithIds.put(R.id.nestScroll, 8);
        sViewsWithIds.put(R.id.adsOne, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.rateApp, 11);
        sViewsWithIds.put(R.id.adsTwo, 12);
        sViewsWithIds.put(R.id.main, 13);
        sViewsWithIds.put(R.id.back, 14);
    }

    /**
     * Adding a view means a new slot in the table, a larger count here and a matching cast in the
     * private constructor.
     */
    public FanCleanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 15, sIncludes, sViewsWithIds));
    }
    private FanCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                                Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for instance,
        // backView is slot 14 and fan is slot 2.
        super(bindingComponent, _root, 0
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[9]
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (pribeno.solution.com.superspeed.widget.RotatingFanView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (pribeno.solution.com.superspeed.widget.snowingview.widgets.SnowingView) bindings[3]
                , (pribeno.solution.com.superspeed.widget.check.TimerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
        );
        // rootLayout keeps the root view from slot 0. Clearing its tag and calling setRootTag lets
        // the view lead back to this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Leaves the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    /**
     * The lock guards mDirtyFlags against a concurrent read in hasPendingBindings; requestRebind
     * runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clearing the flag is the whole rebind, because no view property depends on a variable.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
