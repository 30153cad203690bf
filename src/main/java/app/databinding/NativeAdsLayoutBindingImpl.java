/*
 * Builds the concrete binding for the native-ads unlock screen. The public constructor has
 * ViewDataBinding.mapBindings collect the root and 11 id-bearing views into a 12-slot array, and
 * the private constructor casts each slot into the parent's fields. The layout declares no
 * variables, so binding work reduces to one dirty flag: invalidateAll raises it and calls
 * requestRebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

import com.zenvatro.maxlockapp.widget.LockPatternView;

public class NativeAdsLayoutBindingImpl extends NativeAdsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // use slots 1 through 11, and the size 12 passed to mapBindings is one more than the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.header, 1);
        sViewsWithIds.put(IdRes.back, 2);
        sViewsWithIds.put(IdRes.icon, 3);
        sViewsWithIds.put(IdRes.title, 4);
        sViewsWithIds.put(IdRes.viewNativeAds, 5);
        sViewsWithIds.put(IdRes.viewContent, 6);
        sViewsWithIds.put(IdRes.unlock_icon, 7);
        sViewsWithIds.put(IdRes.unlock_text, 8);
        sViewsWithIds.put(IdRes.unlock_fail_tip, 9);
        sViewsWithIds.put(IdRes.progress_bar, 10);
        sViewsWithIds.put(IdRes.unlock_lock_view, 11);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass; invalidateAll sets it
     * to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public NativeAdsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NativeAdsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds. For example, IdRes.back is
        // put at 2, so bindings[2] becomes backButton, and the root LinearLayout at slot 0 becomes
        // unlockContainer. The leading 0 means the binding observes no local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (LockPatternView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // Clears the root view's tag once mapping is done; setRootTag then records this binding
        // against the root view.
        this.unlockContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to apply, so executing bindings only marks the
            // state clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
