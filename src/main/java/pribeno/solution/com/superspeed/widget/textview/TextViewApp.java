package pribeno.solution.com.superspeed.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the cleaner's screens.
 */
public class TextViewApp extends AppCompatTextView {

    public TextViewApp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
