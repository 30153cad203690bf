/*
 * Concrete binding whose root RelativeLayout wraps a FrameLayout with id container. mapBindings
 * fills a two-slot array: slot 0 is the root, stored in frameContainer, and slot 1, mapped from
 * IdRes.container in the static block, goes to the base class as its container field. Construction
 * ends with invalidateAll, so hasPendingBindings is true and a rebind is requested as soon as the
 * binding exists. executeBindings then clears the flag, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

public class FrameBinding extends AbstractFrameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings() is true before executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdRes.container, 1);
    }
    private final RelativeLayout frameContainer;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a FrameLayout, because the cast throws ClassCastException if the id
        // maps to another view type.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.frameContainer = (RelativeLayout) bindings[0];
        this.frameContainer.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
