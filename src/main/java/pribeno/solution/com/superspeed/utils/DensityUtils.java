package pribeno.solution.com.superspeed.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.util.Locale;

/**
 * Screen sizes and dp conversions.
 */
public class DensityUtils {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static float toPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * which: 2 for the screen width, 3 for the height, in pixels.
     */
    public static float getScreenDimension(Context context, int which) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return which == 2 ? metrics.widthPixels : metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * One decimal, for example 42.5.
     */
    public static String formatNumber(float value) {
        return String.format(Locale.US, "%.1f", value);
    }
}
