/*
 * Exposes one plain View named line from an inflated layout as a final public field, set once by
 * the subclass constructor.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LineBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final View line;

    protected LineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
    }

}
