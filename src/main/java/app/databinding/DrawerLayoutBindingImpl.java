/*
 * Builds the drawer binding and drives its included header binding alongside its own state.
 * mapBindings fills three slots: the root at 0, the header binding at 1 from the include table,
 * and the menu list at 2 from the id table. Invalidation, pending checks and execution each
 * forward to the header, so rebinding the drawer also rebinds the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lock.R;

public class DrawerLayoutBindingImpl extends DrawerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // the nav_header layout is included into the root view as binding index 1
        sIncludes.setIncludes(0, new String[]{"nav_header"}, new int[]{1}, new int[]{R.layout.nav_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_list, 2);
    }

    private long dirtyFlags = -1L;

    public DrawerLayoutBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field is reserved here, while the other bindings pass zero. Slot 1 holds a
        // binding object rather than a view.
        super(component, root, 1, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (AbstractImageRelativeBinding) bindings[1]);

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(navHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding's own flags are set, or when the header still has
        // work of its own.
        return navHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        navHeader.invalidateAll();

        requestRebind();
    }
}
