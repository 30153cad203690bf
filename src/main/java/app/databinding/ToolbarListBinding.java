/*
 * Concrete binding for a RelativeLayout root holding a toolbar, a recycler view and a
 * RelativeLayout with id banner. The static block maps those ids to slots 1, 2 and 3, and
 * mapBindings returns four slots with the root at 0. The constructor passes slot 3 as rootLayout,
 * slot 2 as recyclerView and slot 1 as toolbar. The inherited rootLayout field therefore holds the
 * view with id banner, while the layout root sits in toolbarRoot. executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.base.vmobile.adapter.BaseRecyclerView;
import com.zenvatro.maxlockapp.widget.ToolbarApp;

import app.lock.IdRes;

public class ToolbarListBinding extends AbstractToolbarListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings() reports pending work before executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdRes.toolbar, 1);
        sViewsWithIds.put(IdRes.baseReRecyclerView, 2);
        sViewsWithIds.put(IdRes.banner, 3);
    }
    private final RelativeLayout toolbarRoot;

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to RelativeLayout, so the view with id banner must be a RelativeLayout in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (BaseRecyclerView) bindings[2],
                (ToolbarApp) bindings[1]);
        this.toolbarRoot = (RelativeLayout) bindings[0];
        this.toolbarRoot.setTag(null);
        setRootTag(root);
        // Runs last, once all fields are assigned, and sets the flag to 1 before requestRebind().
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
