/*
 * Binds a permission layout with a LinearLayout root. mapBindings collects eleven slots: the root
 * in slot 0 and the ten ids of sViewsWithIds in slots 1 to 10. The private constructor casts them
 * into PermissionBaseBinding's fields. No variables are bound; mDirtyFlags alone records whether
 * executeBindings() still has to run.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.ImageSquare;
import pribeno.solution.com.superspeed.widget.SwitchButton;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class PermissionBinding extends PermissionBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide where each view lands in the array; for example handImage goes
        // to slot 7, which the constructor passes as the base's second argument.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.textHeader, 3);
        sViewsWithIds.put(R.id.ivDesInfo, 4);
        sViewsWithIds.put(R.id.rlDes, 5);
        sViewsWithIds.put(R.id.permission_switch, 6);
        sViewsWithIds.put(R.id.handImage, 7);
        sViewsWithIds.put(R.id.tvDesInfo, 8);
        sViewsWithIds.put(R.id.ivContinue, 9);
        sViewsWithIds.put(R.id.tvContinue, 10);
    }
    @NonNull
    private final LinearLayout root;

    /**
     * The initial -1 makes hasPendingBindings() report pending work. invalidateAll() at the end of the constructor sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public PermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is one root slot plus ten mapped ids, so slot 10 is the last one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 goes first as
        // backButton and slot 10 becomes continueText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageSquare) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (SwitchButton) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextViewApp) bindings[3]
            , (TextViewApp) bindings[10]
            , (TextViewApp) bindings[8]
            );
        // Slot 0 is the root, so the layout's root view must be a LinearLayout for this cast to
        // succeed.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // invalidateAll() comes after every field is set, so the rebind it requests runs on a
        // finished object.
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
