package app.foreground;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Polls on the main thread, once per interval, and reports the app last moved to the foreground
 * (from usage events; null until one is seen, e.g. without usage access).
 */
public class ForegroundDetector {

    public interface ForegroundListener {
        void onForeground(String packageName);
    }

    private final List<ForegroundListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int intervalMillis = 1000;
    private Context context;
    private String foregroundPackage;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            String packageName = readForegroundPackage();
            for (ForegroundListener listener : new ArrayList<>(listeners)) {
                listener.onForeground(packageName);
            }
            if (context != null) {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public void setListener(ForegroundListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    public void setIntervalMillis(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void start(Context context) {
        this.context = context.getApplicationContext();
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, intervalMillis);
    }

    public void stop() {
        context = null;
        handler.removeCallbacks(poll);
    }

    private String readForegroundPackage() {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usm.queryEvents(now - 60 * 60 * 1000L, now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foregroundPackage = event.getPackageName();
            }
        }
        return foregroundPackage;
    }
}
