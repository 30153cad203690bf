/*
 * Holds the views of an app list row as final public fields, so callers reach the icon, name,
 * checkbox, row container and divider view without looking them up. The subclass constructor
 * passes in views it has already found in the inflated row, and this constructor only stores them
 * after the base binding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AppItemBinding extends ViewDataBinding {

    public final AppCompatImageView appIcon;

    public final AppCompatTextView appName;

    public final AppCompatImageView checkbox;

    public final RelativeLayout rootLayout;

    public final View viewLine;

    protected AppItemBinding(Object component, View root, int localFieldCount
            , AppCompatImageView appIcon
            , AppCompatTextView appName
            , AppCompatImageView checkbox
            , RelativeLayout rootLayout
            , View viewLine
    ) {
        super(component, root, localFieldCount);
        this.appIcon = appIcon;
        this.appName = appName;
        this.checkbox = checkbox;
        this.rootLayout = rootLayout;
        this.viewLine = viewLine;
    }
}
