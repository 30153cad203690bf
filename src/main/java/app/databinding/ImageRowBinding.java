/*
 * Concrete binding for a row whose root RelativeLayout holds a left image, a title, a LinearLayout
 * and a right image. The static block assigns those ids to slots 1 through 4, so mapBindings is
 * asked for five slots with the root at 0. The private constructor reorders the slots to match the
 * base constructor, passing 1, 4, 3, 2 as leftIcon, rightIcon, rightContainer and title, and keeps
 * slot 0 privately. Apart from wiring views, the class only tracks a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

public class ImageRowBinding extends AbstractImageRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings() is true before executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdRes.ivLeft, 1);
        sViewsWithIds.put(IdRes.title, 2);
        sViewsWithIds.put(IdRes.ll_right, 3);
        sViewsWithIds.put(IdRes.ivRight, 4);
    }
    private final RelativeLayout rootLayout;

    public ImageRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: IdRes.ivRight sits in slot 4 yet is the second argument, rightIcon, while
        // IdRes.title in slot 2 is passed last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[3], (AppCompatTextView) bindings[2]);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
