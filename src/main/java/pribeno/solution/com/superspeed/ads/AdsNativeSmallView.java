package pribeno.solution.com.superspeed.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvatro.base.vmobile.ads.native_lock.AdsNativeLockView;

/**
 * The native ad card of the battery home pager page.
 */
public class AdsNativeSmallView extends AdsNativeLockView {
    public AdsNativeSmallView(Context context) {
        super(context);
    }

    public AdsNativeSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsNativeSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
