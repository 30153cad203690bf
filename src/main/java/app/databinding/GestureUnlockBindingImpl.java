/*
 * Turns an inflated gesture unlock view tree into a GestureUnlockBinding. The static table maps
 * seven child ids to indexes 1 to 7. mapBindings collects those views and the root into an
 * eight-slot array, and the private constructor hands the slots to the base fields while keeping
 * slot 0 as its own root. No expressions are bound, so executeBindings only clears the dirty flags
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.ToolbarApp;

import app.lock.R;

public class GestureUnlockBindingImpl extends GestureUnlockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.lock_icon, 3);
        sViewsWithIds.put(R.id.lock_tip, 4);
        sViewsWithIds.put(R.id.lock_pattern_view, 5);
        sViewsWithIds.put(R.id.btn_reset, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }

    /**
     * Starts at -1 so every bit counts as dirty. The constructor's invalidateAll narrows it to 1,
     * and the first executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public GestureUnlockBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private GestureUnlockBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Indexes follow the table: 7 is the banner, 6 the reset button, 3 the lock icon, 5 the
        // pattern view, 4 the tip, 1 the toolbar and 2 the top layout.
        super(component, root, 0, (RelativeLayout) bindings[7], (TextView) bindings[6], (ImageView) bindings[3], (LockPatternView) bindings[5], (TextView) bindings[4], (ToolbarApp) bindings[1], (RelativeLayout) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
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
