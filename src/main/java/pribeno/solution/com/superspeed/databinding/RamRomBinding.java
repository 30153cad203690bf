/*
 * Binds a layout holding three ItemSpeed items and three plain Views to AbstractSpeedItemsBinding,
 * without binding any variables. mapBindings fills a 7-slot array (root at 0, ids at 1 to 6), and
 * the private constructor casts the slots into the parent's fields. A single dirty flag tracks
 * whether the empty binding pass is still pending.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.speed.ItemSpeed;

public class RamRomBinding extends AbstractSpeedItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.isRam, 3);
        sViewsWithIds.put(R.id.viewRam, 4);
        sViewsWithIds.put(R.id.isRom, 5);
        sViewsWithIds.put(R.id.isMemory, 6);
    }

    /**
     * The root RelativeLayout is kept only here, since the parent has no field for it.
     */
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public RamRomBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RamRomBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // Arguments follow the parent's parameter order, not index order: isMemory at 6, isRam at
        // 3 and isRom at 5, then the views at 1, 2 and 4.
        super(dataBindingComponent, root, 0, (ItemSpeed) views[6],
                (ItemSpeed) views[3], (ItemSpeed) views[5], (View) views[1], (View) views[2],
                (View) views[4]);
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
