/*
 * Base binding exposing one image view and its RelativeLayout container as final fields set by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageRelativeBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final RelativeLayout container;

    /**
     * The image comes before the container, and callers cast each mapped view to the declared type
     * before passing it.
     */
    protected AbstractImageRelativeBinding(Object bindingComponent, View root, int localFieldCount,
                                           AppCompatImageView image, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
    }
}
