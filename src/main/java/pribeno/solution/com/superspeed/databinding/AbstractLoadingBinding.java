/*
 * Keeps final references to an icon ImageView and a loading indicator so a concrete binding can
 * hand them over once, when it is built.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final AVLoadingIndicatorView loadingIndicator;

    /**
     * Both views are stored as given, and a null argument stays a null field.
     */
    protected AbstractLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView iconImage, AVLoadingIndicatorView loadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.loadingIndicator = loadingIndicator;
    }
}
