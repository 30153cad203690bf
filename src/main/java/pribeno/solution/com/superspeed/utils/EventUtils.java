package pribeno.solution.com.superspeed.utils;

import android.content.Context;

import app.util.AnalyticsLogger;

/**
 * Analytics events of the cleaner, sent through the shared logger.
 */
public class EventUtils {

    public static void logEvent(Context context, String event, String value) {
        AnalyticsLogger.logEventWithType(context, event, value);
    }
}
