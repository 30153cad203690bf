/*
 * Binds a layout whose root is a RelativeLayout holding a single line view. mapBindings fills a
 * two-slot array, with slot 0 the root and slot 1 the line, and the constructor hands slot 1 to
 * LineBindingBase. The dirty-flag methods only note and clear a pending rebind.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class LineBindingImpl extends LineBindingBase {

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One inner view at slot 1 plus the root at slot 0 gives the count of 2 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
    }

    public LineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2, sIncludes, sViewsWithIds));
    }
    private LineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                            Object[] bindings) {
        super(bindingComponent, _root, 0
                , (android.view.View) bindings[1]
        );
        // The root is kept in rootLayout, its tag is cleared, and setRootTag attaches this binding
        // to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then schedules a rebind outside the lock.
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
     * There is nothing to bind, so this only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
