/*
 * Base binding exposing three text views, two named as buttons and one as content, each final and
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextTripleBinding extends ViewDataBinding {
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView permissionButton;
    public final AppCompatTextView contentText;

    /**
     * All three arguments share one type, so the compiler cannot catch a swapped order;
     * cancelButton, permissionButton and contentText must be passed in that order.
     */
    protected AbstractTextTripleBinding(Object bindingComponent, View root, int localFieldCount,
                                        AppCompatTextView cancelButton, AppCompatTextView permissionButton, AppCompatTextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.permissionButton = permissionButton;
        this.contentText = contentText;
    }
}
