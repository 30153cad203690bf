/*
 * Binds the text pair layout with ViewDataBinding.mapBindings and hands the located views to
 * TextPairBinding. The layout has no binding expressions, so the dirty flag only records whether a
 * rebind is pending. executeBindings clears the flag and does nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class TextPairBindingImpl extends TextPairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the outer FrameLayout. The ids viewAds, cancel and exit fill slots 1 to 3, for 4
    // slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewAds, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.exit, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TextPairBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole job, because there are no expressions to evaluate.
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
      // Marks the binding dirty; requestRebind schedules executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private TextPairBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fields are filled as follows: titleText gets slot 2 (id cancel), subtitleText gets slot 3
    // (id exit), and the root field gets slot 1 (id viewAds).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the view passed in.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the binding starts dirty and rebinds on the next frame.
    invalidateAll();
  }
}
