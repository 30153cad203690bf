/*
 * Base binding exposing a single title text view, stored in a final field when a subclass
 * constructs it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    /**
     * The remaining arguments go unchanged to ViewDataBinding.
     */
    protected AbstractTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
