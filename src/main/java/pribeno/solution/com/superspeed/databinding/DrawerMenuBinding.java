/*
 * Binds a layout whose root is a DrawerLayout. mapBindings fills four slots from sViewsWithIds.
 * The private constructor passes the root, the content FrameLayout, the menu ImageView and the top
 * LinearLayout to DrawerBaseBinding. No variables are bound, so mDirtyFlags only tracks whether a
 * rebind is pending.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class DrawerMenuBinding extends DrawerBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flContent, 1);
        // This id is taken from org.litepal.R, not the app's R; whichever view carries it is
        // stored in slot 2 and later cast to LinearLayout.
        sViewsWithIds.put(org.litepal.R.id.top, 2);
        sViewsWithIds.put(R.id.menuIcon, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work. invalidateAll() at the end of the constructor
     * overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    public DrawerMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrawerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to DrawerLayout, so the layout's root must be a
        // DrawerLayout or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // No root field is declared in this class, so this.root is inherited from
        // DrawerBaseBinding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0l;
        }
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0l) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

}
