/*
 * RelativeLayout base that exposes the hosting activity when the view's context is itself a
 * BaseActivity; getBaseActivity returns null for any other context, so callers check before using
 * it.
 */
package com.zenvatro.base.vmobile.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.base2.BaseActivity;

public class BaseRelativeLayout extends RelativeLayout {

    public BaseRelativeLayout(Context context) {
        super(context);
    }

    public BaseActivity getBaseActivity() {
        return (getContext() instanceof BaseActivity) ? (BaseActivity) getContext() : null;
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
