/*
 * Holds two text views and a relative layout from an inflated view, fixed once through the
 * constructor by a generated subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * This field is a child view passed in, not the binding's root view, which goes to
   * ViewDataBinding as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Each view is stored once and never reassigned.
   */
  protected TextPairBinding(Object bindingComponent, View rootView, int localFieldCount,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull RelativeLayout root) {
    super(bindingComponent, rootView, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.root = root;
  }
}
