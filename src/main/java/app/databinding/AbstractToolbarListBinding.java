/*
 * Base binding exposing a RelativeLayout, a recycler view and a toolbar widget as final public
 * fields, all assigned by this constructor before any subclass constructor body runs.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zenvatro.base.vmobile.adapter.BaseRecyclerView;
import com.zenvatro.maxlockapp.widget.ToolbarApp;

public abstract class AbstractToolbarListBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final BaseRecyclerView recyclerView;
    public final ToolbarApp toolbar;

    /**
     * Argument order is rootLayout, recyclerView, toolbar, and subclasses cast each mapped view to
     * match.
     */
    protected AbstractToolbarListBinding(Object bindingComponent, View root, int localFieldCount,
                                         RelativeLayout rootLayout, BaseRecyclerView recyclerView, ToolbarApp toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
