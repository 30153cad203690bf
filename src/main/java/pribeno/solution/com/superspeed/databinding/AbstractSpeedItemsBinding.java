/*
 * Holds final references to three ItemSpeed items and three plain Views so a concrete binding,
 * such as RamRomBinding, can pass them in once.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.speed.ItemSpeed;

public abstract class AbstractSpeedItemsBinding extends ViewDataBinding {
    public final ItemSpeed memoryItem;
    public final ItemSpeed ramItem;
    public final ItemSpeed romItem;
    public final View viewOne;
    public final View viewTwo;
    public final View ramView;

    /**
     * The three ItemSpeed parameters come first and share a type. RamRomBinding passes
     * R.id.isMemory, isRam and isRom (indexes 6, 3 and 5) in that order, so argument order alone
     * decides which field gets which view.
     */
    protected AbstractSpeedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ItemSpeed memoryItem, ItemSpeed ramItem,
                                       ItemSpeed romItem, View viewOne, View viewTwo, View ramView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memoryItem = memoryItem;
        this.ramItem = ramItem;
        this.romItem = romItem;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.ramView = ramView;
    }
}
