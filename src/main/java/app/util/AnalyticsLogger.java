package app.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Analytics events. No analytics service is reachable here, so each event is a log line.
 */
public class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";

    public static void logEventBundle(Context context, String event, Bundle bundle) {
        Log.i(TAG, event + " " + bundle);
    }

    public static void logEventWithType(Context context, String event, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        logEventBundle(context, event, bundle);
    }

    public static void logAdsInApp(Context context, String type) {
        logEventWithType(context, "show_ads_in_app", type);
    }

    public static void logAdsOutApp(Context context, String type) {
        logEventWithType(context, "show_ads_out_app", type);
    }
}
