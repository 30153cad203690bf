/*
 * Same as AdsNativeView but inflates the no-card layout, which must still contain templateViewAds
 * and native_ad_container_one for either network's ad to display.
 */
package com.zenvatro.base.vmobile.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvatro.base.vmobile.ads.nativetemplates.TemplateView;

import com.vmb.lib.R;

public class AdsNativeViewNoCard extends RelativeLayout {

    private TemplateView templateView;
    private View         view;
    private Context      context;
    private AdsNativeUtils adsNativeUtils;

    public AdsNativeViewNoCard(Context context) {
        super(context);
        initView(context, null);
    }

    public AdsNativeViewNoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,null);
    }

    public AdsNativeViewNoCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,null);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view, so view refers to the custom layout
        // itself.
        view = LayoutInflater.from(context).inflate(R.layout.lib_vmb_layout_item_ads_vmb_no_card, this, true);
        this.context = context;
        templateView = view.findViewById(R.id.templateViewAds);
        adsNativeUtils = new AdsNativeUtils(context);

    }

    public void loadAds() {
        System.out.println("XXXXXXXXX1");
        loadAds(null);
    }


    public void loadAds(LoadAdsNativeListener listener) {
        // Throws ClassCastException when the view was created with a non-Activity context; the
        // overload taking an Activity avoids the cast.
        adsNativeUtils.loadAdsNative((Activity) context, view, R.id.templateViewAds, R.id.native_ad_container_one, listener);
    }

    public void loadAds(Activity activity, LoadAdsNativeListener listener) {
        adsNativeUtils.loadAdsNative(activity, view, R.id.templateViewAds, R.id.native_ad_container_one, listener);
    }

    public void setHeightMediaView(int height){
        templateView.setHeightMediaView(height);
        adsNativeUtils.setHeightMediaView(height);
    }

}
