/*
 * Holds typed references to the three views of a loading screen: a root RelativeLayout, an image
 * and a text view. A subclass finds the views and passes them up once through the constructor, and
 * the final fields never change after that.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageLoading;
    @NonNull
    public final AppCompatTextView loadingText;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the views are stored exactly
     * as passed.
     */
    protected BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root,
                                 AppCompatImageView imageLoading,
                                 AppCompatTextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.imageLoading = imageLoading;
        this.loadingText = loadingText;
    }

}
