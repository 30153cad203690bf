/*
 * Builds the binding for the drawer layout. mapBindings fills a four-slot array from the inflated
 * tree, and the private constructor casts the slots into DrawerBaseBinding2. Unlike the other
 * bindings, the DrawerLayout in slot 0 is itself the root, so it is passed on as a field instead
 * of being kept in a private mRootView. invalidateAll then marks the binding dirty.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class DrawerBinding extends DrawerBaseBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flContent, 1);
        // The top id is taken from org.litepal.R, so the view with that id fills slot 2 and
        // becomes topLayout.
        sViewsWithIds.put(org.litepal.R.id.top, 2);
        sViewsWithIds.put(R.id.menuIcon, 3);
    }

    /**
     * -1 means every flag is set until the first invalidateAll or executeBindings.
     */
    private long mDirtyFlags = -1;

    public DrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 must be a DrawerLayout because it doubles as the layout root; the remaining
        // arguments follow the superclass order of content frame, menu icon, top bar.
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
        );
        // Clears the tag on the root after mapBindings has read it; setRootTag then records this
        // binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
