/*
 * Concrete binding for a CardView root holding three text views. Slot 0 of the mapped array is the
 * card, kept in cardRoot, and slots 1 to 3 come from IdRes.perContent, btn_cancel and
 * btn_permission. The constructor passes them to the base class as cancelButton, permissionButton
 * and contentText, which is slots 2, 3 and 1 in that order. It has no variables, so after
 * invalidateAll requests a rebind, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

public class PermissionCardBinding extends AbstractTextTripleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings() is true before executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdRes.perContent, 1);
        sViewsWithIds.put(IdRes.btn_cancel, 2);
        sViewsWithIds.put(IdRes.btn_permission, 3);
    }
    private final CardView cardRoot;

    public PermissionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PermissionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three casts are to AppCompatTextView, so only this slot order, not the compiler,
        // ties each id to its field; passing slots 2 and 3 swapped would still compile.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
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
