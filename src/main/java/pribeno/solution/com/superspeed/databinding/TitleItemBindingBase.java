/*
 * Holds an AppCompatImageView icon and a TextViewApp title from a row layout as final public
 * fields, set once by TitleItemBindingImpl from the views it looks up.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class TitleItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextViewApp title;

    /**
     * Stores the two views in the order given; neither is meant to be null.
     */
    protected TitleItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, TextViewApp title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
