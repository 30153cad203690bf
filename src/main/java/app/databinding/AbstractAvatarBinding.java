/*
 * Base binding type that exposes one circular image view from an inflated layout to callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenvatro.maxlockapp.widget.CircleImageView;

public abstract class AbstractAvatarBinding extends ViewDataBinding {
    public final CircleImageView avatar;

    /**
     * Subclasses pass the view they resolved, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AbstractAvatarBinding(Object bindingComponent, View root, int localFieldCount,
                                    CircleImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
}
