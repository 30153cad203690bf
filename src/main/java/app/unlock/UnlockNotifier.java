/*
 * Logs an "un_lock_new" analytics event through the inherited logEventBundle, putting the given
 * type string under the "type" key.
 */
package app.unlock;

import android.content.Context;
import android.os.Bundle;

import app.util.AnalyticsLogger;

public class UnlockNotifier extends AnalyticsLogger {

    public static void logFunctionEvent(Context context, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        logEventBundle(context, "un_lock_new", bundle);
    }
}
