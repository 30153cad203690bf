/*
 * Builds the binding for a pager layout made of a view pager and its page indicator. mapBindings
 * fills a three-slot array from the inflated root. The private constructor casts slot 2
 * (indicator) and slot 1 (viewPager) into PagerBaseBinding in that order and keeps the
 * RelativeLayout root from slot 0. invalidateAll then sets the dirty flag, which executeBindings
 * clears because nothing is bound.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.CustomViewPager;
import pribeno.solution.com.superspeed.widget.extensiblepageindicator.ExtensiblePageIndicator;

public class ViewPagerBinding extends PagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewPager takes slot 1 and indicator slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mRootView;
    /**
     * -1 makes hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The indicator comes before the pager because the superclass constructor takes them in
        // that order.
        super(bindingComponent, root, 0
                , (ExtensiblePageIndicator) bindings[2]
                , (CustomViewPager) bindings[1]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the root tag after mapping; setRootTag then stores this binding on root.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requests a rebind that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
