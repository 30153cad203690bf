package pribeno.solution.com.superspeed.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.bean.ListAppModel;
import pribeno.solution.com.superspeed.storage.ChargingDao;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.SystemInfoUtils;
import pribeno.solution.com.superspeed.widget.speed.ItemSpeed;

/** Launcher → home: the splash hands over to MainNewMainActivity, whose gauges show the device's numbers; start-up work runs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Runs the main looper in real time (the app's timers and counters run on their own threads). */
    public static Intent waitStarted(Activity a, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    static String gauge(Activity a, int id) throws Exception {
        Field f = ItemSpeed.class.getDeclaredField("textPercent");
        f.setAccessible(true);
        return (String) f.get(a.findViewById(id));
    }

    @Test
    public void launcherOpensHomeWithDeviceGauges() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mi.availMem = SystemInfoUtils.getTotalMemory() * 40 / 100;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);

        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.FOREGROUND_SERVICE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitStarted(splash, 20000);
        assertNotNull("splash started nothing", next);
        assertEquals(MainNewMainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainNewMainActivity.class, next).setup().get();
        for (int i = 0; i < 100 && !(main.findViewById(R.id.isRam) != null && "75".equals(gauge(main, R.id.isMemory))
                && "60".equals(gauge(main, R.id.isRam))); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("storage %: 750 of 1000 blocks used", "75", gauge(main, R.id.isMemory));
        assertEquals("RAM %: 40 % available", "60", gauge(main, R.id.isRam));
        int junk = Integer.parseInt(gauge(main, R.id.isRom));
        assertTrue("junk % is RAM % ± 7: " + junk, junk >= 53 && junk <= 67);
        for (int id : new int[]{R.id.junkFiles, R.id.phoneBoost, R.id.battery, R.id.antivirus})
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the start-up work, 3.5 s after attach
        List<Integer> jobs = new ArrayList<>();
        for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs())
            jobs.add(job.getId());
        assertTrue("remove-app and charging jobs " + jobs, jobs.contains(112) && jobs.contains(113));
        assertNotNull("ongoing notification", shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));
        assertNotNull("installed apps saved", PrefUtils.getObject(app, ListAppModel.class.getName(), ListAppModel.class));
        assertTrue("charging row", new ChargingDao(app).exists("charging_battery_device"));
    }
}
