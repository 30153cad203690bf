/*
 * Binds a layout whose root is a RelativeLayout and which holds one AdsNativeSmallView.
 * mapBindings fills a two-slot array: the root in slot 0 and the view with id cardAds in slot 1.
 * The private constructor hands slot 1 to AdsBindingBase and keeps slot 0 as root. mDirtyFlags is
 * the only state; invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.ads.AdsNativeSmallView;

public class CardAdsBinding extends AdsBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardAds, 1);
    }
    @NonNull
    private final RelativeLayout root;

    /**
     * The initial -1 is replaced with 1 by invalidateAll() before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public CardAdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 for the root plus one for each entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdsNativeSmallView) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the rebind it schedules sees a fully built
        // object.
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
