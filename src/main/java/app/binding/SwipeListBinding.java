/*
 * Holds the views of a pull-to-refresh list layout, and exposes an included network status binding
 * as a child binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked nullable, so code reading it should allow for a layout variant without the included
   * status view.
   */
  @Nullable
  public final NetworkStatusBinding networkStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull RecyclerView recyclerView, @Nullable NetworkStatusBinding networkStatus,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.networkStatus = networkStatus;
    // Registers the included binding as contained in this one, so ViewDataBinding ties the child
    // to this parent's lifecycle.
    setContainedBinding(this.networkStatus);
    this.swipeRefresh = swipeRefresh;
  }
}
