/*
 * Binds a layout to AbstractLoadingBinding. The id table places an ImageView at slot 1 and an
 * AVLoadingIndicatorView at slot 2, and mapBindings collects them with the root at slot 0. The
 * private constructor passes the two inner views on in that order. The remaining methods only
 * track a pending rebind through mDirtyFlags.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.litepal.R;

public class LoadingBindingImpl extends AbstractLoadingBinding {

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two inner views plus the root give the array length of 3 requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.phone.cleaner.phone.speed.booster.optimizer.R.id.view, 2);
    }

    public LoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                               Object[] bindings) {
        // The casts must match the view types the layout places at these ids; otherwise a
        // ClassCastException is thrown here during construction.
        super(bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
        );
        // Slot 0 is the root RelativeLayout; it is kept here, its tag is cleared, and setRootTag
        // ties it back to this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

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
     * No expressions exist, so the rebind only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
