/*
 * Base binding for a row layout exposing two image views, a LinearLayout and a title text view as
 * final public fields set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageRowBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final LinearLayout rightContainer;
    public final AppCompatTextView title;

    /**
     * Parameter order is leftIcon, rightIcon, rightContainer, title, which need not match the slot
     * order a subclass maps them in, so each argument must be matched by type and name.
     */
    protected AbstractImageRowBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout rightContainer,
                                      AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightContainer = rightContainer;
        this.title = title;
    }
}
