/*
 * Creates the permission dialog binding. mapBindings gathers a 4-slot array, with the CardView
 * root in slot 0 and three id-bearing text views in slots 1 to 3, and those slots are cast into
 * the parent's fields. The layout has no variables, so the dirty flag is the only binding state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

public class PermissionDialogBindingImpl extends PermissionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts below: perContent at 1 becomes contentText,
        // btn_cancel at 2 becomes cancelButton, and btn_permission at 3 becomes permissionButton.
        sViewsWithIds.put(IdRes.perContent, 1);
        sViewsWithIds.put(IdRes.btn_cancel, 2);
        sViewsWithIds.put(IdRes.btn_permission, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    /**
     * -1 marks bindings as pending until the first executeBindings runs.
     */
    private long dirtyFlags = -1;

    public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The parent class does not expose the root CardView, so it is kept in this private field.
        // Its tag is then cleared, and setRootTag attaches the binding to the root.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
