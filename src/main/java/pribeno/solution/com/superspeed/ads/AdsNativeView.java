/*
 * A compound RelativeLayout that inflates the native-ad item layout into itself and hands ad
 * loading to AdsNativeUtils, giving it the inflated root plus the template and container view ids;
 * every constructor goes through initView, so an instance is ready for loadAds as soon as it is
 * built.
 */
package pribeno.solution.com.superspeed.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.phone.cleaner.phone.speed.booster.optimizer.R;
import com.zenvatro.base.vmobile.ads.AdsNativeUtils;

public class AdsNativeView extends RelativeLayout {
    private Context context;

    private View view;
    private AdsNativeUtils adsNativeUtils;

    public AdsNativeView(Context context) {
        super(context);
        initView(context, null);
    }

    public AdsNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public AdsNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    private void initView(final Context context, AttributeSet attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_item_ads_vmb_cleaner, this, true);
        this.context = context;
        adsNativeUtils = new AdsNativeUtils(context);
    }

    public void loadAds() {
        loadAds(null);
    }

    /**
     * The context is cast to Activity, so the view must be created with an Activity context, or
     * this throws ClassCastException; the listener may be null, as loadAds() passes.
     */
    public void loadAds(LoadAdsNativeListener loadAdsNativeListener) {
        adsNativeUtils.loadAdsNative((Activity) context, view, R.id.templateViewAds, R.id.native_ad_container_one, loadAdsNativeListener);
    }
}
