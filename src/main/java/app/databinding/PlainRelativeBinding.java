/*
 * Concrete binding for a layout with no id-mapped views: sViewsWithIds is null, so mapBindings
 * fills a single slot with the root RelativeLayout. The constructor keeps that view in rootLayout,
 * clears its tag, registers this binding on root and calls invalidateAll. With no variables,
 * executeBindings only sets mDirtyFlags to 0, which is all that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainRelativeBinding extends AbstractPlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public PlainRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PlainRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 rather than to all bits, because any nonzero value makes
     * hasPendingBindings true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
