package pribeno.solution.com.superspeed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fan of the CPU cooler. The caller steps its speed up while isSpeedingUp() is true, then down to a
 * stop.
 */
public class RotatingFanView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean speedUp = true;
    private int speed;
    private float angle;

    public RotatingFanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2196F3);
    }

    public boolean isSpeedingUp() {
        return speedUp;
    }

    public int getSpeed() {
        return speed;
    }

    public void changeSpeed(int delta) {
        speed = Math.max(0, speed + delta);
        invalidate();
    }

    public void setSpeedingUp(boolean speedUp) {
        this.speedUp = speedUp;
    }

    /** True once the fan has been slowed down to a standstill. */
    public boolean isStopped() {
        return !speedUp && speed == 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        angle = (angle + speed) % 360;
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < 4; i++) {
            canvas.drawOval(cx - radius * 0.2f, cy - radius * 0.95f, cx + radius * 0.2f, cy, paint);
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();
        canvas.drawCircle(cx, cy, radius * 0.18f, paint);
        if (speed > 0 && isShown()) postInvalidateOnAnimation();
    }
}
