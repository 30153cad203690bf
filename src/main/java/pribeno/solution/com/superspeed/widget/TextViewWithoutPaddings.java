package pribeno.solution.com.superspeed.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view without the font's extra top and bottom padding, for big numbers set next to each other.
 */
public class TextViewWithoutPaddings extends AppCompatTextView {

    public TextViewWithoutPaddings(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
