package com.zenvatro.base.vmobile.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

import pribeno.solution.com.superspeed.nativetemplates.NativeTemplateStyle2;

/**
 * The styles the ad loaders build for TemplateView.
 */
public class NativeTemplateStyle extends NativeTemplateStyle2 {

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
