package app.core.lock.support;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up for full-screen lock pages; call before setContentView.
 */
public class ActivityHelper {
    public static void setupWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
