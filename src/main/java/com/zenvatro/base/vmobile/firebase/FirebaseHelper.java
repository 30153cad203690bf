package com.zenvatro.base.vmobile.firebase;

import android.content.Context;
import android.os.Bundle;

import app.util.AnalyticsLogger;

/**
 * Stand-in for the app's Firebase Analytics session: there is no analytics service here, so the
 * events are written to the log through AnalyticsLogger.
 */
public class FirebaseHelper {

    public static void init(Context context) {
        AnalyticsLogger.logEventBundle(context, "session_start", new Bundle());
    }

    public static void trackAppOpen(Context context) {
        AnalyticsLogger.logEventBundle(context, "app_open", new Bundle());
    }

    public static void release(Context context) {
        AnalyticsLogger.logEventBundle(context, "session_end", new Bundle());
    }
}
