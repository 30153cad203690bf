/*
 * Binds a layout whose root is a LinearLayout to SwitchItemBindingBase. mapBindings fills three
 * slots: the root at 0, the back image at 1 and the switch at 2. The private constructor passes
 * slots 1 and 2 up. The overridden methods only keep a dirty flag, so the framework knows whether
 * a rebind is pending.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class SwitchItemBindingImpl extends SwitchItemBindingBase {

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices read in the private constructor, and the
        // highest slot plus one must equal the 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(org.litepal.R.id.checkbox, 2);
    }

    public SwitchItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                                  Object[] bindings) {
        super(bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[1]
                , (pribeno.solution.com.superspeed.widget.SwitchButton) bindings[2]
        );
        // The root is a LinearLayout here, not a RelativeLayout, so this cast fails if the
        // layout's root element changes type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Returns true until executeBindings has run after the latest invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
