package pribeno.solution.com.superspeed.ui.batery.optimize;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pribeno.solution.com.superspeed.Device;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Kills.class)
public class BatteryOptimizeNewTest {
    @Test
    public void optimizeStopsRunningAppsAndReachesTheResult() throws Exception {
        java.util.List<String> apps = Device.runningApps(12);
        BatteryOptimizeNewActivity activity = Robolectric.buildActivity(BatteryOptimizeNewActivity.class,
                new Intent().putExtra("activities.extras.batteryPercentage", 80).putExtra("activities.extras.times", 1)
                        .putExtra("KEY_IN_APP_OPEN", true)).setup().get();
        Device.waitFor(activity, () -> activity.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        assertEquals(apps, Device.Kills.stopped);
        assertEquals("optimized!", ((TextView) activity.findViewById(R.id.textComplete)).getText().toString());
    }
}
