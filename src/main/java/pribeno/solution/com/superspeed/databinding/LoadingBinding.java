/*
 * Binds the loading layout's three views to the fields of BaseLoadingBinding, with no variables or
 * expressions to evaluate. The public constructor walks the view tree once with mapBindings. The
 * private constructor then casts each slot of the result to its view type, tags the root and marks
 * the binding dirty. The dirty flag is the only state and is guarded by the object's lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class LoadingBinding extends BaseLoadingBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_loading, 1);
        sViewsWithIds.put(R.id.text_lodaing, 2);
    }

    /**
     * All bits are set until executeBindings() runs, so hasPendingBindings() is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the size of the result array: slot 0 holds the root, and slots 1 and 2 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() goes last so that requestRebind() runs with every view field in place.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
