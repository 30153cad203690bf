/*
 * Binds a layout with a text label to TextLoadingBindingBase. The id table assigns the label slot
 * 1, the image slot 2 and the loading indicator slot 3. mapBindings fills a 4-entry array with the
 * root RelativeLayout in slot 0, and the constructor passes the three inner views up in the base
 * class order. A pending rebind only clears the dirty flag and does nothing else.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class TextLoadingBindingImpl extends TextLoadingBindingBase {

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three inner views plus the root give the count of 4 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(org.litepal.R.id.image, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public TextLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }
    private TextLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                                   Object[] bindings) {
        // The order follows the base constructor: image, then text, then indicator, which reads
        // slots 2, 1 and 3.
        super(bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[2]
                , (pribeno.solution.com.superspeed.widget.textview.TextViewApp) bindings[1]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
        );
        // Keeps the root, clears its tag and ties it to this binding.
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
     * With nothing to evaluate, the flag is reset to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
