package pribeno.solution.com.superspeed.widget.snowingview.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Snowflakes falling once from the top to the bottom of the view after startFall().
 */
public class SnowingView extends View {
    private static final int FLAKES = 40;
    private static final long FALL_MS = 2500, SPREAD_MS = 2000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] xFraction = new float[FLAKES], size = new float[FLAKES];
    private final long[] delay = new long[FLAKES];
    private volatile long startTime = -1;

    public SnowingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        Random random = new Random();
        for (int i = 0; i < FLAKES; i++) {
            xFraction[i] = random.nextFloat();
            size[i] = 2 + random.nextFloat() * 4;
            delay[i] = (long) (random.nextFloat() * SPREAD_MS);
        }
    }

    /** May be called off the main thread. */
    public void startFall() {
        startTime = SystemClock.uptimeMillis();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) return;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FLAKES; i++) {
            float fallFraction = (elapsed - delay[i]) / (float) FALL_MS;
            if (fallFraction >= 0 && fallFraction <= 1) canvas.drawCircle(xFraction[i] * getWidth(), fallFraction * getHeight(), size[i] * density, paint);
        }
        if (elapsed < FALL_MS + SPREAD_MS && isShown()) postInvalidateOnAnimation();
    }
}
