package pribeno.solution.com.superspeed.ui.cpu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pribeno.solution.com.superspeed.Device;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.manager.bean.AppProcessInfornBean;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Kills.class)
public class CPUCoolerTest {
    @Test
    public void scannedAppsReachTheKillScreenAndAreStopped() throws Exception {
        List<String> apps = Device.runningApps(3);
        CPUCoolerMainActivity cooler = Robolectric.buildActivity(CPUCoolerMainActivity.class,
                new Intent().putExtra("KEY_IN_APP_OPEN", true)).setup().get();
        Device.waitFor(cooler, cooler::isFinishing);
        Intent next = shadowOf(cooler).getNextStartedActivity();
        List<String> passed = new ArrayList<>();
        for (AppProcessInfo app : next.<AppProcessInfo>getParcelableArrayListExtra(AppProcessInfornBean.class.getName())) passed.add(app.getAppPkg());
        assertEquals(apps, passed);
        CPUKillMainActivity kill = Robolectric.buildActivity(CPUKillMainActivity.class, next).setup().get();
        Device.waitFor(kill, () -> kill.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        assertEquals(apps, Device.Kills.stopped);
    }
}
