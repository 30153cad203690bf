package pribeno.solution.com.superspeed.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cleaner's name for the shimmering layout.
 */
public class ShimmerLayout extends com.zenvatro.base.vmobile.widget.ShimmerLayout {

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmerAnimation() {
        startShimmer();
    }
}
