/*
 * Binds a layout to AbstractListProgressBinding. mapBindings locates nine inner views by id, among
 * them a ListView, a RoundCornerProgressBar, several TextViews and an ImageView. They are passed
 * to the superclass together with the root RelativeLayout from slot 0. Unlike the other Impl
 * classes here, this class keeps no root field of its own and clears the tag on the inherited
 * contentLayout instead. The remaining methods track a pending rebind with a single flag that
 * executeBindings resets.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class OptimizeBindingImpl extends AbstractListProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 map to inner views; with the root at slot 0, the array holds 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btnOptimize, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.percentage, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.timeRemaining, 7);
        sViewsWithIds.put(R.id.recommendAppTextView, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }

    public OptimizeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 10, sIncludes, sViewsWithIds));
    }
    private OptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                                Object[] bindings) {
        // The root from slot 0 is the third argument, between the TextView from slot 3 and the
        // LinearLayout from slot 4. The order follows the superclass signature, not the slot
        // numbers.
        super(bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ListView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (pribeno.solution.com.superspeed.widget.roundcornerprogressbar.RoundCornerProgressBar) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // contentLayout is inherited; its tag is cleared before setRootTag records this binding on
        // the root view.
        this.contentLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then asks ViewDataBinding to schedule executeBindings.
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
     * Resetting the flag is all a rebind does, since the layout has no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
