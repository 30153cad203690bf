package pribeno.solution.com.superspeed.widget.speed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round usage meter of the home screen: a ring swept by the given angle with the percent text inside.
 */
public class ItemSpeed extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String textPercent = "0";
    private float progress;

    public ItemSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextPercent(String textPercent) {
        this.textPercent = textPercent;
        invalidate();
    }

    /** Sweep of the ring in degrees (0..360). */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.88f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 0.1f);
        paint.setColor(0x332196F3);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90, progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius * 0.5f);
        canvas.drawText(textPercent + "%", cx, cy + radius * 0.18f, paint);
    }
}
