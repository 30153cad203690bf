/*
 * Builds an app row binding from an inflated view tree. A static table gives four child ids their
 * binding indexes, mapBindings fills a five-slot array with those views and the root at index 0,
 * and the private constructor casts each slot into the matching field. The row has no bound
 * expressions, so the dirty-flag methods only track whether a rebind request is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.R;

public class AppItemBindingImpl extends AppItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.app_icon, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    private long dirtyFlags = -1L;

    public AppItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private AppItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow field order, not index order: checkbox is index 1 but the third
        // argument, and the root at index 0 becomes rootLayout.
        super(component, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (View) bindings[4]);

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
