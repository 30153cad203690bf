package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerBaseBinding2 with the DrawerLayout root also under the name root.
 */
public abstract class DrawerBaseBinding extends DrawerBaseBinding2 {
    @NonNull
    public final DrawerLayout root;

    protected DrawerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , DrawerLayout drawerLayout
            , FrameLayout contentFrame
            , ImageView menuIcon
            , LinearLayout topLayout
    ) {
        super(bindingComponent, root, localFieldCount, drawerLayout, contentFrame, menuIcon, topLayout);
        this.root = drawerLayout;
    }
}
