package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import pribeno.solution.com.superspeed.widget.snowingview.utils.RandomUtil;

public class BatteryUtils {
    /**
     * Remaining battery time in ms, estimated as the home battery card does: the per-install range
     * "time.range.battery.optimize" times the current level times 1000.
     */
    public static long getRemainingTime(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        long range = PrefUtils.getLong(context, "time.range.battery.optimize");
        if (range == 0) {
            range = RandomUtil.nextInt(480, 660);
            PrefUtils.putLong(context, "time.range.battery.optimize", range);
        }
        return range * level * 1000;
    }
}
