/*
 * Holds the three text views of a permission dialog (cancel button, permission button and content
 * text) as public final fields. PermissionDialogBindingImpl fills them through the protected
 * constructor and must follow its argument order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView permissionButton;

    @NonNull
    public final AppCompatTextView contentText;

    protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView cancelButton, AppCompatTextView permissionButton, AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.permissionButton = permissionButton;
        this.contentText = contentText;
    }
}
