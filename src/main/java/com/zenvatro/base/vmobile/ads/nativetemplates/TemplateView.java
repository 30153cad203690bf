package com.zenvatro.base.vmobile.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The native ad template under the name the layouts and ad loaders use.
 */
public class TemplateView extends pribeno.solution.com.superspeed.nativetemplates.TemplateView {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
