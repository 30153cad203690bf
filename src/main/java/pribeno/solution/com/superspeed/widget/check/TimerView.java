package pribeno.solution.com.superspeed.widget.check;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Done mark of the result screens: a ring runs down over the given milliseconds while a tick is drawn,
 * then the listener is called.
 */
public class TimerView extends View {

    public interface OnTimeViewListener {
        void onTimeViewFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private ValueAnimator animator;
    private float fraction;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF4CAF50);
    }

    public void start(long millis, final OnTimeViewListener listener) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) listener.onTimeViewFinish();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        paint.setStrokeWidth(radius * 0.08f);
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90, 360 * (1 - fraction), false, paint);
        tick.reset();
        tick.moveTo(cx - radius * 0.45f, cy);
        tick.lineTo(cx - radius * 0.45f + radius * 0.3f * Math.min(1f, fraction * 2), cy + radius * 0.3f * Math.min(1f, fraction * 2));
        if (fraction > 0.5f) tick.lineTo(cx - radius * 0.15f + radius * 0.6f * (fraction - 0.5f) * 2, cy + radius * 0.3f - radius * 0.6f * (fraction - 0.5f) * 2);
        if (fraction > 0) canvas.drawPath(tick, paint);
    }
}
