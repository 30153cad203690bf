package com.zenvatro.base.vmobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a light band sweeping across what its children draw once startShimmer() is called.
 */
public class ShimmerLayout extends FrameLayout {
    private static final long SWEEP_MS = 1200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime = -1;

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void startShimmer() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (startTime < 0 || getWidth() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(null, null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        float bandLeft = -band + (getWidth() + band) * ((SystemClock.uptimeMillis() - startTime) % SWEEP_MS) / SWEEP_MS;
        paint.setShader(new LinearGradient(bandLeft, 0, bandLeft + band, 0, new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(bandLeft, 0, bandLeft + band, getHeight(), paint);
        canvas.restoreToCount(layer);
        if (isShown()) postInvalidateOnAnimation();
    }
}
