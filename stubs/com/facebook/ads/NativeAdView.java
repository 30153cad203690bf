// Stand-in for Facebook Audience Network: renders a native ad into an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdLayout(context);
    }
}
