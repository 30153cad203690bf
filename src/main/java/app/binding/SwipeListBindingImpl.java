/*
 * Binds the swipe-refresh list layout, including the network status layout as a child binding in
 * slot 1. The binding has no expressions of its own, but executeBindings, hasPendingBindings and
 * invalidateAll each pass through to the child. As a result, a pending or dirty child makes the
 * parent report pending too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

public class SwipeListBindingImpl extends SwipeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 4 matches the four slots passed to mapBindings. The include is attached under slot
    // 0, the root, and fills slot 1 with the lib_vmb_item_status_network binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"lib_vmb_item_status_network"}, new int[]{1}, new int[]{R.layout.lib_vmb_item_status_network});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerViewBase, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1, so the binding reports pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SwipeListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // The child's bindings run after this binding clears its own flag.
    ViewDataBinding.executeBindingsOn(networkStatus);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Even with this binding's flag clear, a dirty child makes the whole binding report pending.
    if (networkStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks this binding dirty and invalidates the child, so both rebind on the next pass.
      mDirtyFlags = 2L;
    }
    networkStatus.invalidateAll();
    requestRebind();
  }

  private SwipeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes localFieldCount 1; the view fields come from slots 3 (the recycler), 1 (the included
    // status binding) and 2 (the swipe layout).
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (app.binding.NetworkStatusBinding) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidating last also invalidates the child through invalidateAll, so both start dirty.
    invalidateAll();
  }
}
