/*
 * Exposes the single permission button of a permission layout as a final field. The subclass finds
 * the button and passes it to this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView btnPermission;

    protected PermissionLayoutBinding(Object component, View root, int localFieldCount
            , AppCompatTextView btnPermission
    ) {
        super(component, root, localFieldCount);
        this.btnPermission = btnPermission;
    }
}
