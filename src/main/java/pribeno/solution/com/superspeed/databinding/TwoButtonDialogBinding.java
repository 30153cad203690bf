/*
 * Builds the binding for the two-button dialog layout. mapBindings fills a four-slot array from
 * the inflated root using sViewsWithIds. The private constructor casts the slots into
 * TwoButtonDialogBaseBinding and keeps the FrameLayout root in slot 0. invalidateAll then marks
 * the binding dirty, and the rebind it requests simply clears the flag.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class TwoButtonDialogBinding extends TwoButtonDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mRootView;
    /**
     * -1 means pending until the first bind clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 3; slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.viewAds, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.exit, 3);
    }

    public TwoButtonDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private TwoButtonDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Positional order is cancel (slot 2), exit (slot 3), ad container (slot 1), matching the
        // superclass constructor.
        super(bindingComponent, root, 0
                , (TextViewApp) bindings[2]
                , (TextViewApp) bindings[3]
                , (RelativeLayout) bindings[1]
        );
        this.mRootView = (FrameLayout) bindings[0];
        // Clears the root tag after mapping, and setRootTag then attaches this binding to root.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the rebind; executeBindings is where the flag returns to 0.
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
            // There are no bound expressions, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
