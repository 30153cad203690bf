/*
 * Concrete binding for a RelativeLayout root containing one view with id image. mapBindings
 * returns two slots: slot 1 is cast to AppCompatImageView, and slot 0, the root, becomes the base
 * class's container, so this class keeps no view field of its own. The dirty flag only tracks
 * whether a rebind is pending. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

public class ImageRelativeBinding extends AbstractImageRelativeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings() is true before executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdRes.image, 1);
    }

    public ImageRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[0]);
        // Clears the root view's layout tag through the inherited container field, and setRootTag
        // then tags root with this binding.
        container.setTag(null);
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
