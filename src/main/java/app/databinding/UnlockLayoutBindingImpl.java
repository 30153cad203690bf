/*
 * Wires the unlock screen. mapBindings walks the root and returns a 10-slot array, with the root
 * in slot 0 and the nine views listed in sViewsWithIds in slots 1 to 9. The private constructor
 * then hands each cast slot to UnlockLayoutBinding. Binding state is one dirty flag, raised by
 * invalidateAll (which also calls requestRebind) and lowered by executeBindings, since the layout
 * binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

import com.zenvatro.maxlockapp.widget.LockPatternView;

public class UnlockLayoutBindingImpl extends UnlockLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because 0 belongs to the root. For example, banner is put at 9, so
        // bindings[9] becomes bannerLayout, and the size 10 passed to mapBindings must be larger
        // than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.mainTop, 1);
        sViewsWithIds.put(IdRes.app_logo, 2);
        sViewsWithIds.put(IdRes.app_label, 3);
        sViewsWithIds.put(IdRes.btn_more, 4);
        sViewsWithIds.put(IdRes.unlock_lock_view, 5);
        sViewsWithIds.put(IdRes.unlock_icon, 6);
        sViewsWithIds.put(IdRes.unlock_text, 7);
        sViewsWithIds.put(IdRes.unlock_fail_tip, 8);
        sViewsWithIds.put(IdRes.banner, 9);
    }

    private long dirtyFlags = -1;

    public UnlockLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UnlockLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows UnlockLayoutBinding's constructor, not slot order: appLabel is
        // slot 3, appLogo is slot 2, and the root at slot 0 is passed as unlockLayout. The 0
        // before them is the count of observed local fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (LockPatternView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the root's tag after mapping, before setRootTag links this binding to the root
        // view.
        this.unlockLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Raising the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
