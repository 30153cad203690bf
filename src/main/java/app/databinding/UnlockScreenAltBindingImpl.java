/*
 * Builds an unlock screen binding from an inflated view tree whose root is a LinearLayout. The
 * static table numbers eight child ids 1 to 8, mapBindings returns them with the root in a
 * nine-slot array, and the private constructor passes eight slots up and keeps slot 0 privately.
 * No expressions are bound, so executeBindings only clears the flag that invalidateAll sets, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.LockPatternView;

import app.lock.R;

public class UnlockScreenAltBindingImpl extends UnlockScreenAltBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlock_layout, 1);
        sViewsWithIds.put(R.id.app_logo, 2);
        sViewsWithIds.put(R.id.app_label, 3);
        sViewsWithIds.put(R.id.unlock_lock_view, 4);
        sViewsWithIds.put(R.id.unlock_icon, 5);
        sViewsWithIds.put(R.id.unlock_text, 6);
        sViewsWithIds.put(R.id.unlock_fail_tip, 7);
        sViewsWithIds.put(R.id.banner, 8);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public UnlockScreenAltBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private UnlockScreenAltBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go up in the order 3, 2, 8, 7, 5, 1, 4, 6 rather than by index. Each cast must
        // match the view whose id holds that index in the table, such as slot 4 for
        // unlock_lock_view as a LockPatternView.
        super(component, root, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (RelativeLayout) bindings[8], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[1], (LockPatternView) bindings[4], (AppCompatTextView) bindings[6]);

        this.rootLayout = (LinearLayout) bindings[0];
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
