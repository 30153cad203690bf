/*
 * Stores a back ImageView and a SwitchButton from a row layout as final public fields, filled once
 * by SwitchItemBindingImpl.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.SwitchButton;

public abstract class SwitchItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backView;
    @NonNull
    public final SwitchButton checkbox;

    /**
     * Both views are required and are stored in the order given.
     */
    protected SwitchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, SwitchButton checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.checkbox = checkbox;
    }
}
