/*
 * Base binding for a layout with no identified views or variables; it only forwards its arguments
 * to ViewDataBinding.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
