/*
 * A RelativeLayout that inflates the native ad layout into itself and holds the TemplateView plus
 * an AdsNativeUtils built at construction. loadAds passes the context, this widget, the template
 * id and a listener to AdsNativeUtils, while the height and listener setters forward to it;
 * onDestroy takes the widget off its parent.
 */
package com.zenvatro.base.vmobile.ads.native_lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvatro.base.vmobile.ads.AdsNativeUtils;
import com.zenvatro.base.vmobile.ads.LoadAdsNativeListener;
import com.zenvatro.base.vmobile.ads.nativetemplates.TemplateView;

import app.base.core.LayoutIds;
import app.base.core.ResIds;

public class AdsNativeLockView extends RelativeLayout {
    private Context context;
    private View view;
    private AdsNativeUtils adsNativeUtils;
    private TemplateView templateView;

    public AdsNativeLockView(Context context) {
        super(context);
        initView(context, null);
    }

    public AdsNativeLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public AdsNativeLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    /**
     * Every constructor passes null for attrs, so XML attributes given to the view are not read
     * here.
     */
    private  void initView(Context context, AttributeSet attrs) {
        if (view != null) {
            ViewGroup parent = (ViewGroup)view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // With attachToRoot true, inflate returns this layout itself, so view is this widget
        // rather than the inflated child.
        view = LayoutInflater.from(context).inflate(LayoutIds.native_ads_service, this, true);
        this.context = context;
        templateView = (TemplateView) view.findViewById(ResIds.templateViewAds);
        adsNativeUtils = new AdsNativeUtils(context);
    }

    public void loadAds(LoadAdsNativeListener loadAdsListener) {
        adsNativeUtils.loadAdsNative(context, view, ResIds.templateViewAds, loadAdsListener);
    }

    /**
     * Because view is this widget, this removes the whole widget from its parent.
     */
    public void onDestroy() {
        if (view != null) {
            ViewGroup parent = (ViewGroup)view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
    }

    /**
     * The height goes to both the template and AdsNativeUtils so the two stay in step.
     */
    public void setHeightMediaView(int pixel) {
        templateView.setHeightMediaView(pixel);
        adsNativeUtils.setHeightMediaView(pixel);
    }

    public void setLoadAdsNativeListener(LoadAdsNativeListener loadAdsNativeListener) {
        adsNativeUtils.setLoadAdsNativeListener(loadAdsNativeListener);
    }
}
