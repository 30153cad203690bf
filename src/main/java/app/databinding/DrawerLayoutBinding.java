/*
 * Holds a drawer's root container, its menu list and the binding of an included header layout.
 * Registering the header as a contained binding in the constructor ties it to this binding, so
 * lifecycle owner changes on the drawer also reach the header.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final RecyclerView menuList;

    public final AbstractImageRelativeBinding navHeader;

    protected DrawerLayoutBinding(Object component, View root, int localFieldCount
            , LinearLayout rootLayout
            , RecyclerView menuList
            , AbstractImageRelativeBinding navHeader
    ) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.menuList = menuList;
        this.navHeader = navHeader;
        setContainedBinding(this.navHeader);
    }
}
