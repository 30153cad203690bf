package pribeno.solution.com.superspeed.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;

import pribeno.solution.com.superspeed.bean.ChargingModel;
import pribeno.solution.com.superspeed.storage.ChargingDao;
import pribeno.solution.com.superspeed.ui.charging.LiveChargingMainActivity;
import pribeno.solution.com.superspeed.ui.charging.SettingReportMainActivity;
import pribeno.solution.com.superspeed.widget.SwitchButton;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pribeno.solution.com.superspeed.service") // its clock follows the test's
public class ChargingReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() {
        ChargingModel row = new ChargingModel();
        row.title = "charging_battery_device";
        row.active = 1;
        new ChargingDao(app).insert(row);
        Robolectric.buildService(ChargingAppService.class).create().startCommand(0, 1);
    }

    private Intent charge(int from, int to, int minutes) {
        level(from);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        level(to);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void level(int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @Test
    public void unplugOpensTheReportWithTheGainedPercent() {
        Intent report = charge(40, 70, 60);
        assertEquals(LiveChargingMainActivity.class.getName(), report.getComponent().getClassName());
        LiveChargingMainActivity activity = Robolectric.buildActivity(LiveChargingMainActivity.class, report).setup().get();
        ChargingModel row = new ChargingDao(app).findByTitle("charging_battery_device");
        assertEquals(40, row.percentage_start);
        assertEquals(70, row.percentage_end);
        assertEquals(60 * 60000, row.time_end - row.time_start);
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        assertEquals(hm.format(row.time_start) + " - " + hm.format(row.time_end),
                ((TextView) activity.findViewById(R.id.timeChargingStatus)).getText().toString());
        assertEquals("30%", ((TextView) activity.findViewById(R.id.percentBatteryChanged)).getText().toString());
        assertEquals("FAST", ((TextView) activity.findViewById(R.id.statusBattery)).getText().toString());
    }

    @Test
    public void noReportWhenTheSwitchIsOff() {
        SettingReportMainActivity settings = Robolectric.buildActivity(SettingReportMainActivity.class).setup().get();
        SwitchButton toggle = settings.findViewById(R.id.checkbox);
        toggle.performClick();
        assertEquals(0, new ChargingDao(app).findByTitle("charging_battery_device").active);
        assertNull(charge(40, 70, 60));
    }
}
