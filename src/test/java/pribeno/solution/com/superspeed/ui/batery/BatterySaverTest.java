package pribeno.solution.com.superspeed.ui.batery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pribeno.solution.com.superspeed.Device;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.widget.battery.SOCGauge;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Kills.class)
public class BatterySaverTest {
    @Test
    public void savingStopsTheSelectedAppsAndShowsOptimized() throws Exception {
        Device.runningApps(40);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100));
        BatteryMainActivity activity = Robolectric.buildActivity(BatteryMainActivity.class,
                new Intent().putExtra("KEY_IN_APP_OPEN", true)).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        Device.waitFor(activity, () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The gauge counts up to the battery's level and stops there.
        SOCGauge gauge = activity.findViewById(R.id.SOC);
        Device.waitFor(activity, () -> (float) ReflectionHelpers.getField(gauge, "shown") >= 64
                && !((ValueAnimator) ReflectionHelpers.getField(gauge, "animator")).isRunning());
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(64f, (float) ReflectionHelpers.getField(gauge, "shown"), 0f);
        List<AppProcessInfo> selected = ((AppSelectAdapter) list.getAdapter()).getCheckedItems();
        String[] packages = new String[selected.size()];
        for (int i = 0; i < packages.length; i++) packages[i] = selected.get(i).getAppPkg();
        activity.findViewById(R.id.savePower).performClick();
        Device.waitFor(activity, () -> activity.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        for (String pkg : packages) assertTrue(pkg, Device.Kills.stopped.contains(pkg));
        assertEquals("optimized!", ((TextView) activity.findViewById(R.id.textComplete)).getText().toString());
    }
}
