/*
 * Connects its layout to CleanDoneBindingBase. A static table gives each inner view id a slot
 * number, and ViewDataBinding.mapBindings walks the inflated root and fills an array by those
 * slots. The private constructor then casts each slot into the matching base field and keeps slot
 * 0, the root RelativeLayout, for itself. The layout binds no expressions, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings just clears the flag.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class CleanDoneBindingImpl extends CleanDoneBindingBase {

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view id to array slot. Slots 1 to 13 are used and the root takes slot 0, so the
        // array needs 14 entries, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.cleanDone, 2);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.timer, 3);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.completeView, 4);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.viewHeaderComplete, 5);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.textComplete, 6);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.nestScroll, 7);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.adsOne, 8);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.recyclerView, 9);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.rateApp, 10);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.adsTwo, 11);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.main, 12);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.back, 13);
    }

    /**
     * Used when the layout is inflated: it collects the views first, then delegates to the private
     * constructor. The 14 must stay equal to the highest slot plus one, or a slot read below would
     * fall outside the array.
     */
    public CleanDoneBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 14, sIncludes, sViewsWithIds));
    }
    private CleanDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                                 Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, adsOne comes
        // from slot 8 and adsTwo from slot 11; swapping those indices would still compile because
        // both are AdsNativeView.
        super(bindingComponent, _root, 0
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[8]
                , (pribeno.solution.com.superspeed.ads.AdsNativeView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[6]
                , (pribeno.solution.com.superspeed.widget.check.TimerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared, then setRootTag stores this
        // binding on the root so the binding can be found again from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        // Marks the binding dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the instance lock, so hasPendingBindings on another thread reads a
     * consistent value. requestRebind is then called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll runs until executeBindings clears the flag.
     */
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
     * With no expressions to evaluate, the only work is resetting the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
