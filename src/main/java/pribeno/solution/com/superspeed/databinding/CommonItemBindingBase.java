/*
 * Declares typed fields for a layout with a title, a subtitle and a value label, an icon, an arrow
 * image and a container RelativeLayout. A subclass supplies the views, and this constructor stores
 * each in a final public field.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class CommonItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final TextViewApp titleView;
    @NonNull
    public final TextViewApp subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextViewApp valueView;
    @NonNull
    public final RelativeLayout container;

    /**
     * Three TextViewApp parameters and two ImageView parameters sit next to each other. Callers
     * must keep this positional order, or labels and images land in the wrong fields without a
     * compile error.
     */
    protected CommonItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewApp titleView,
                                    TextViewApp subtitleView, ImageView iconView, ImageView arrowView, TextViewApp valueView,
                                    RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.valueView = valueView;
        this.container = container;
    }

}
