package pribeno.solution.com.superspeed.widget.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar with round ends, filled to the progress out of 100.
 */
public class RoundCornerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth(), height = getHeight(), radius = height / 2f;
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        if (progress == 0) return;
        paint.setColor(0xFF4CAF50);
        canvas.drawRoundRect(0, 0, Math.max(height, width * progress / 100f), height, radius, radius, paint);
    }
}
