/*
 * Builds the binding for the main boost screen. mapBindings scans the inflated root and places the
 * views named in sViewsWithIds into a ten-slot array. The private constructor casts nine slots
 * into the MainBoostBaseBinding constructor in that class's parameter order and keeps slot 0 as
 * the LinearLayout root. invalidateAll then sets the dirty flag, and executeBindings clears it
 * because the layout has no bound expressions.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class MainBoostBinding extends MainBoostBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootView;
    /**
     * Starts at -1 so hasPendingBindings returns true before the first bind.
     */
    private long mDirtyFlags = -1;

    static {
        // Each id takes the next slot from 1 up; slot 0 is always the root.
        sViewsWithIds.put(R.id.boost_ll, 1);
        // This id comes from org.litepal.R, not the app's R class.
        sViewsWithIds.put(org.litepal.R.id.top, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.battery, 5);
        sViewsWithIds.put(R.id.phoneBoost, 6);
        sViewsWithIds.put(R.id.antivirus, 7);
        sViewsWithIds.put(R.id.junkFiles, 8);
        sViewsWithIds.put(R.id.ll_ad, 9);
    }

    public MainBoostBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine ids; adding an id needs the next slot number and a larger
        // size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private MainBoostBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments are positional: the first is slot 7 (antivirus), then slot 5 (battery), so
        // reordering here assigns views to the wrong fields or fails a cast.
        super(bindingComponent, root, 0
                , (TextViewApp) bindings[7]
                , (TextViewApp) bindings[5]
                , (RelativeLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextViewApp) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (TextViewApp) bindings[6]
                , (LinearLayout) bindings[2]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root tag that mapBindings read, before setRootTag records this binding on the
        // root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because the layout binds no values.
            mDirtyFlags = 0;
        }
    }
}
