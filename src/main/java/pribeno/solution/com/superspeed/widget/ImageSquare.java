package pribeno.solution.com.superspeed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view as tall as it is wide.
 */
public class ImageSquare extends AppCompatImageView {

    public interface OnImageClickListener {
        void onClick(int id);
    }

    public ImageSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageClickListener(final OnImageClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v.getId());
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
