package pribeno.solution.com.superspeed.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one QuietCountDownTimer per id. initialize must run before createTimer, because
 * createTimer otherwise reads a null map.
 */
public class CountDownTimerManager {
    private static CountDownTimerManager instance;
    private static Map<String, QuietCountDownTimer> timers;

    public static CountDownTimerManager getInstance() {
        if (instance == null) {
            instance = new CountDownTimerManager();
        }
        return instance;
    }

    public static void initialize(Context context) {
        timers = new HashMap<>();
    }

    /**
     * A second call with an existing id keeps the first timer. None of the timers is started here.
     */
    public void createTimer(long totalDuration, long interval, String id) {
        if (timers.get(id) == null) {
            timers.put(id, new QuietCountDownTimer(totalDuration, interval, id));
        }
    }

}
