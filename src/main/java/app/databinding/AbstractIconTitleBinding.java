/*
 * Base binding exposing an icon image, a linear container and a title text view; each is final and
 * assigned once from the subclass's constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTitleBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView title;

    /**
     * Argument order is icon, container, title, and subclasses must cast their mapped views in
     * this order.
     */
    protected AbstractIconTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatImageView icon, LinearLayout container, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }
}
