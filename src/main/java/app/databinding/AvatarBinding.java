/*
 * Concrete binding for a layout whose root is a RelativeLayout holding one image with id app_icon.
 * The public constructor asks ViewDataBinding.mapBindings to collect two views into an array:
 * index 0 holds the layout's root and index 1 holds the app_icon view, as set in sViewsWithIds.
 * The private constructor then casts and stores them. With no bound variables, executeBindings
 * only clears the dirty flag, while invalidateAll sets it and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

import com.zenvatro.maxlockapp.widget.CircleImageView;

public class AvatarBinding extends AbstractAvatarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdRes.app_icon, 1);
    }
    private final RelativeLayout appIconLayout;

    public AvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1]);
        this.appIconLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view once it is captured, before setRootTag stores
        // this binding on root.
        this.appIconLayout.setTag(null);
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
