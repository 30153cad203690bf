/*
 * Binds a layout that is a single SquareRelativeLayout. With no mapped ids, mapBindings fills only
 * slot 0 with the root, and that slot becomes SquareBaseBinding's root field. mDirtyFlags is the
 * only state; invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pribeno.solution.com.superspeed.widget.SquareRelativeLayout;

public class SquareBinding extends SquareBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root needs a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The initial -1 is replaced with 1 by invalidateAll() in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SquareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SquareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SquareRelativeLayout) bindings[0]
            );
        // this.root is the base field, set from slot 0 in the super call, while root in the next
        // line is the constructor parameter.
        this.root.setTag(null);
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
