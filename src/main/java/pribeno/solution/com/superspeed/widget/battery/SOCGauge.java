package pribeno.solution.com.superspeed.widget.battery;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery state-of-charge gauge: a 270 degree arc filled to the level, with the percentage inside.
 */
public class SOCGauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float shown;

    public SOCGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(int value) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(shown, Math.max(0, Math.min(100, value))).setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shown = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void onDestroy() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.85f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 0.12f);
        paint.setColor(0x33888888);
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 135, 270, false, paint);
        paint.setColor(shown < 20 ? 0xFFFF5252 : 0xFF4CAF50);
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 135, 270 * shown / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF2196F3);
        paint.setTextSize(radius * 0.45f);
        canvas.drawText(Math.round(shown) + "%", cx, cy + radius * 0.15f, paint);
    }
}
