package pribeno.solution.com.superspeed.ui.batery.optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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

    @Test
    public void fewAppsStillShowTheirIconsAndAJustOptimizedPhoneIsLeftAlone() throws Exception {
        Device.runningApps(3);
        BatteryOptimizeNewActivity first = open();
        Device.waitFor(first, () -> first.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        GridView grid = first.findViewById(R.id.gridView);
        assertNotNull("icon grid shown", grid.getAdapter());
        assertEquals("the three apps and this one", 4, grid.getAdapter().getCount());

        Device.Kills.stopped.clear();
        BatteryOptimizeNewActivity again = open();
        Device.waitFor(again, () -> again.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS); // past the longest icon animation
        assertEquals("You had just optimized!", ((TextView) again.findViewById(R.id.textComplete)).getText().toString());
        assertEquals(0, Device.Kills.stopped.size());
    }

    private static BatteryOptimizeNewActivity open() {
        return Robolectric.buildActivity(BatteryOptimizeNewActivity.class,
                new Intent().putExtra("activities.extras.batteryPercentage", 80).putExtra("activities.extras.times", 1)
                        .putExtra("KEY_IN_APP_OPEN", true)).setup().get();
    }
}
