/*
 * Binds the network status layout by mapping view ids to slots with ViewDataBinding.mapBindings
 * and handing those views to NetworkStatusBinding. The layout has no binding expressions, so the
 * dirty flag only records whether a rebind is pending. executeBindings clears the flag and does
 * nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class NetworkStatusBindingImpl extends NetworkStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root layout. The other ids map to slots 1 to 4, and mapBindings is given 5
    // slots to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error, 1);
    sViewsWithIds.put(R.id.textResult, 2);
    sViewsWithIds.put(R.id.retry, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1, so a new binding reports pending bindings until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public NetworkStatusBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole job, because no expressions exist to evaluate.
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting any nonzero value marks the binding dirty; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private NetworkStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to fields as follows: container gets slot 1 (id error), progressBar gets slot 4,
    // errorText gets slot 3 (id retry), and resultText gets slot 2 (id textResult).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the view passed in.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the binding starts dirty and rebinds on the next frame.
    invalidateAll();
  }
}
