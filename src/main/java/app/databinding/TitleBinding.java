/*
 * Concrete binding for a RelativeLayout root with one title text view. The static block maps
 * IdRes.title to slot 1, so mapBindings is asked for two slots. Slot 0, the root, is stored
 * privately in titleLayout, and slot 1 becomes the inherited titleText. The constructor then
 * clears the root's tag, tags root with this binding and marks everything dirty, while
 * executeBindings has nothing to set and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

public class TitleBinding extends AbstractTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings() is true before executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 must stay below the count of 2 passed to mapBindings, which sizes the returned
        // array.
        sViewsWithIds.put(IdRes.title, 1);
    }
    private final RelativeLayout titleLayout;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.titleLayout = (RelativeLayout) bindings[0];
        this.titleLayout.setTag(null);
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
