package pribeno.solution.com.superspeed.widget.wave.onlynight.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water filled to a height percent, its surface rolling as two sine waves once started.
 */
public class WaveView extends View {
    private static final long PERIOD_MS = 2000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int heightPercent;
    private long startTime = -1;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveHeightPercent(int percent) {
        heightPercent = percent;
        invalidate();
    }

    public void start() {
        if (startTime < 0) startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth(), height = getHeight(), level = height * (1 - heightPercent / 100f), amp = height * 0.03f;
        double phase = startTime < 0 ? 0 : 2 * Math.PI * ((SystemClock.uptimeMillis() - startTime) % PERIOD_MS) / PERIOD_MS;
        for (int k = 0; k < 2; k++) {
            path.reset();
            path.moveTo(0, height);
            for (int x = 0; x < width + 8; x += 8)
                path.lineTo(x, level + amp * (float) Math.sin(2 * Math.PI * x / width + phase + k * Math.PI / 2));
            path.lineTo(width, height);
            path.close();
            paint.setColor(k == 0 ? 0x664CAF50 : 0xCC4CAF50);
            canvas.drawPath(path, paint);
        }
        if (startTime >= 0 && isShown()) postInvalidateOnAnimation();
    }
}
