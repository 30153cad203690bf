/*
 * Holds four views of a network status layout as final fields, which a generated subclass passes
 * in once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView resultText;

  /**
   * Expects views already located in the inflated hierarchy; localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected NetworkStatusBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextView errorText, @NonNull TextView resultText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.resultText = resultText;
  }
}
