/*
 * Exposes a page indicator and a CustomViewPager from one layout as public final fields. The
 * protected constructor sets them once, after ViewDataBinding has stored the root and field count,
 * and subclasses supply both views.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.CustomViewPager;
import pribeno.solution.com.superspeed.widget.extensiblepageindicator.ExtensiblePageIndicator;

public abstract class PagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ExtensiblePageIndicator indicator;
    @NonNull
    public final CustomViewPager viewPager;
    protected PagerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ExtensiblePageIndicator indicator
        , CustomViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}
