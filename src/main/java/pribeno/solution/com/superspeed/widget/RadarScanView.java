package pribeno.solution.com.superspeed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar of a scan screen: rings with a sweeping beam that turns while the view is shown.
 */
public class RadarScanView extends View {
    private static final long TURN_MS = 1500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SweepGradient beam;

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        beam = new SweepGradient(w / 2f, h / 2f, new int[]{Color.TRANSPARENT, 0x002196F3, 0xAA2196F3}, new float[]{0f, 0.6f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) - 2;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(0x882196F3);
        for (int i = 1; i <= 3; i++) canvas.drawCircle(cx, cy, radius * i / 3f, paint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, paint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(beam);
        canvas.save();
        canvas.rotate(360f * (SystemClock.uptimeMillis() % TURN_MS) / TURN_MS, cx, cy);
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.restore();
        if (isShown()) postInvalidateOnAnimation();
    }
}
