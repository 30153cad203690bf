/*
 * Base binding that exposes a single FrameLayout as the public container field, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    /**
     * Final, so it always points to the view given at construction.
     */
    public final FrameLayout container;

    protected AbstractFrameBinding(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
