/*
 * Concrete binding for a layout of thirteen views, among them a pattern lock view, a header,
 * several texts and a progress bar. The static block gives twelve ids slots 1 to 12, and
 * mapBindings fills a thirteen-slot array with the root at slot 0. The private constructor casts
 * every slot and passes them to the base class in its parameter order, not in slot order, and slot
 * 0 becomes unlockLayout. Construction ends with invalidateAll, and since there are no variables,
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

import com.zenvatro.maxlockapp.widget.LockPatternView;

public class UnlockBinding extends AbstractUnlockBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() returns true until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 holds unlock_layout but becomes unlockTextLayout in the base class, while the
        // base's unlockLayout field is the root from slot 0.
        sViewsWithIds.put(IdRes.unlock_layout, 1);
        sViewsWithIds.put(IdRes.header, 2);
        sViewsWithIds.put(IdRes.back, 3);
        sViewsWithIds.put(IdRes.icon, 4);
        sViewsWithIds.put(IdRes.title, 5);
        sViewsWithIds.put(IdRes.viewNativeAds, 6);
        sViewsWithIds.put(IdRes.viewContent, 7);
        sViewsWithIds.put(IdRes.unlock_icon, 8);
        sViewsWithIds.put(IdRes.unlock_text, 9);
        sViewsWithIds.put(IdRes.unlock_fail_tip, 10);
        sViewsWithIds.put(IdRes.progress_bar, 11);
        // unlock_lock_view takes slot 12, the last index of the thirteen-slot array.
        sViewsWithIds.put(IdRes.unlock_lock_view, 12);
    }

    public UnlockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: back is the first argument but comes from slot 3, IdRes.back, and
        // progressBar is the fifth argument but comes from slot 11, IdRes.progress_bar.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[0],
                (ProgressBar) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[8], (LinearLayout) bindings[1],
                (LockPatternView) bindings[12], (AppCompatTextView) bindings[9], (LinearLayout) bindings[7], (RelativeLayout) bindings[6]);
        // The root is reached through the inherited unlockLayout field, so its tag is cleared
        // there.
        unlockLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so requestRebind() is reached with a fully built binding.
        invalidateAll();
    }

    /**
     * Clears every bit; hasPendingBindings() stays false until invalidateAll() sets a bit again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Sets the flag under the lock but calls requestRebind() only after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
