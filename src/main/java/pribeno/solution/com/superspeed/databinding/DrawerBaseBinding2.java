/*
 * Abstract holder for the drawer screen's views: the drawer layout, a content frame, a menu icon
 * and a top bar. A subclass locates the views and passes them to the constructor, which keeps each
 * one in a public final field for callers to use.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBaseBinding2 extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final FrameLayout contentFrame;
    public final ImageView menuIcon;
    public final LinearLayout topLayout;

    protected DrawerBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , DrawerLayout drawerLayout
            , FrameLayout contentFrame
            , ImageView menuIcon
            , LinearLayout topLayout
    ) {
        // Stores references only; no listeners or values are set on the views.
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.menuIcon = menuIcon;
        this.topLayout = topLayout;
    }

}
