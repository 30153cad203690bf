/*
 * Binds a tool item layout whose root is a CardView. mapBindings fills seven slots: the root in
 * slot 0 and the six ids of sViewsWithIds in slots 1 to 6. The private constructor casts slots 1
 * to 6 into CommonItemBindingBase and keeps slot 0 as root. No variables are bound, so mDirtyFlags
 * alone tells whether a rebind is pending.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class ToolItemBinding extends CommonItemBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewIcon, 1);
        // The icon and title ids are read from butterknife.R, not the app's R; the views carrying
        // them fill slots 2 and 5.
        sViewsWithIds.put(butterknife.R.id.icon, 2);
        sViewsWithIds.put(R.id.iconTwo, 3);
        sViewsWithIds.put(R.id.active, 4);
        sViewsWithIds.put(butterknife.R.id.title, 5);
        sViewsWithIds.put(R.id.des, 6);
    }
    @NonNull
    private final CardView root;

    /**
     * Starts with every bit set, so hasPendingBindings() is true. The constructor's
     * invalidateAll() then sets it to 1, and executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ToolItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: slot 4 (id active)
        // goes first as a TextViewApp and slot 1 goes last as a RelativeLayout.
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[4]
            , (TextViewApp) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextViewApp) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.root = (CardView) bindings[0];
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
