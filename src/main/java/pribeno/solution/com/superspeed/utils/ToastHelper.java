package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private static Toast toast;

    /*
     * Hiển thị 1 toast
     * Toast.LENGTH_SHORT : Hiển thị toast dạng ngắn
     * */
    public static void showToast(Context context, CharSequence text) {
        // One Toast is reused, so a new message replaces the current text instead of queueing
        // another. The application context of the first context passed is the one kept.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

}
