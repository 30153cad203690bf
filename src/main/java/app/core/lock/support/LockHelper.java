package app.core.lock.support;

import android.content.Context;
import android.content.Intent;

/**
 * Leaves a lock screen for the launcher.
 */
public class LockHelper {
    public static void goHome(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
    }
}
