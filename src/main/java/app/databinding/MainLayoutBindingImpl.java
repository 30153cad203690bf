/*
 * Builds the main screen binding from its inflated view tree. The static table assigns sixteen
 * child ids the indexes 1 to 16, and mapBindings fills a seventeen-slot array with those views and
 * the root at slot 0. The private constructor casts each slot into the matching base field and
 * keeps the root privately. With no bound expressions, the dirty flags only record whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.base.vmobile.ads.AdsNativeViewNoCard;

import app.lock.R;

public class MainLayoutBindingImpl extends MainLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.view_line_center, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.numberAppLock, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.contentAppLock, 6);
        sViewsWithIds.put(R.id.fl_app_locked, 7);
        sViewsWithIds.put(R.id.recyclerViewAppLocked, 8);
        sViewsWithIds.put(R.id.ic_right_arrow, 9);
        sViewsWithIds.put(R.id.ll_emtpy, 10);
        sViewsWithIds.put(R.id.view_click, 11);
        sViewsWithIds.put(R.id.view_ads_error, 12);
        sViewsWithIds.put(R.id.ic_not_connected_logo, 13);
        sViewsWithIds.put(R.id.viewAds, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ic_left, 16);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public MainLayoutBindingImpl(DataBindingComponent component, View root) {
        // The count 17 is the sixteen ids plus the root. It must grow with the table, or
        // mapBindings has no slot for a new index.
        this(component, root, mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    private MainLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are read out of index order to match the base constructor. For example, slot 6
        // (contentAppLock) goes first and slot 16 (ic_left) goes fourth, so adding a view means
        // adding both a table entry and a cast at the right position.
        super(component, root, 0, (CardView) bindings[6], (RelativeLayout) bindings[7], (LinearLayout) bindings[3], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[9], (LinearLayout) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (RecyclerView) bindings[8], (RelativeLayout) bindings[1], (RelativeLayout) bindings[15], (AdsNativeViewNoCard) bindings[14], (LinearLayout) bindings[12], (View) bindings[11], (View) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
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
