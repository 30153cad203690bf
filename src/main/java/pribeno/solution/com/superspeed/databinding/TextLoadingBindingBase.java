/*
 * Holds an ImageView, a TextViewApp label and an AVLoadingIndicatorView from a layout, each as a
 * final public field set by the subclass.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class TextLoadingBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextViewApp textView;
    @NonNull
    public final AVLoadingIndicatorView loadingView;

    /**
     * TextLoadingBindingImpl passes image from slot 2 and textView from slot 1, so parameter order
     * differs from slot order.
     */
    protected TextLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextViewApp textView,
                                     AVLoadingIndicatorView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textView = textView;
        this.loadingView = loadingView;
    }

}
