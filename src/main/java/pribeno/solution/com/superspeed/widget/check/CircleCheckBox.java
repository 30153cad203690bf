package pribeno.solution.com.superspeed.widget.check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round check box: an empty ring, filled with a tick once clicked.
 */
public class CircleCheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public boolean performClick() {
        checked = !checked;
        invalidate();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        paint.setStrokeWidth(radius * 0.12f);
        paint.setColor(0xFF4CAF50);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, paint);
        if (!checked) return;
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(cx - radius * 0.45f, cy, cx - radius * 0.15f, cy + radius * 0.3f, paint);
        canvas.drawLine(cx - radius * 0.15f, cy + radius * 0.3f, cx + radius * 0.45f, cy - radius * 0.3f, paint);
    }
}
