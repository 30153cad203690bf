/*
 * Keeps one SquareRelativeLayout in a public final field. The field is named root but is set from
 * the squareLayout argument, while the View root argument goes only to ViewDataBinding.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.SquareRelativeLayout;

public abstract class SquareBaseBinding extends ViewDataBinding {
    @NonNull
    public final SquareRelativeLayout root;
    protected SquareBaseBinding(Object bindingComponent, View root, int localFieldCount
        , SquareRelativeLayout squareLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = squareLayout;
    }

}
