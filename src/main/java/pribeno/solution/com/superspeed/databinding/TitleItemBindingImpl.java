/*
 * Binds a layout to TitleItemBindingBase. mapBindings collects the root RelativeLayout into slot
 * 0, the icon into slot 1 and the title into slot 2. The private constructor casts slots 1 and 2
 * into the base fields. The remaining methods only keep a flag telling the framework that a rebind
 * is pending.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class TitleItemBindingImpl extends TitleItemBindingBase {

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot is 2, so mapBindings is asked for 3 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public TitleItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }
    private TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                                 Object[] bindings) {
        super(bindingComponent, _root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[2]
        );
        // Slot 0 is the root; it is kept, its tag is cleared and this binding is attached to it.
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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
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
