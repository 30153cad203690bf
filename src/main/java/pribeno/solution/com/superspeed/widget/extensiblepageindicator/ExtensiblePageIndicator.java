package pribeno.solution.com.superspeed.widget.extensiblepageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A dot per page of a ViewPager; the current page's dot is stretched into a bar.
 */
public class ExtensiblePageIndicator extends View {

    public interface OnPageIndicatorChangeListener {
        void onPageScrolled(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewPager(ViewPager viewPager, final OnPageIndicatorChangeListener listener) {
        this.viewPager = viewPager;
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
                if (listener != null) listener.onPageScrolled(position);
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) return;
        float radius = getHeight() / 2f, gap = radius, wide = radius * 6;
        float left = (getWidth() - (count - 1) * (2 * radius + gap) - wide) / 2f;
        for (int i = 0; i < count; i++) {
            float dotWidth = i == current ? wide : 2 * radius;
            paint.setColor(i == current ? 0xFF2196F3 : 0x662196F3);
            canvas.drawRoundRect(left, 0, left + dotWidth, 2 * radius, radius, radius, paint);
            left += dotWidth + gap;
        }
    }
}
