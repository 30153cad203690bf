/*
 * Holds the two views of a small layout, an ImageView and a RecyclerView, which a subclass finds
 * in the inflated tree and passes to the constructor to be stored in final fields.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView listMenu;

    protected ListMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , RecyclerView listMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.listMenu = listMenu;
    }

}
