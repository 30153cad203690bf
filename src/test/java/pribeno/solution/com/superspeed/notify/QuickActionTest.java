package pribeno.solution.com.superspeed.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pribeno.solution.com.superspeed.activity.MemoryCleanMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.ui.batery.BatteryMainActivity;
import pribeno.solution.com.superspeed.ui.cpu.CPUCoolerMainActivity;
import pribeno.solution.com.superspeed.ui.splash.SplashActivity;

/** The ongoing notification's five buttons each reach NotificationIntentService, which opens their screen. */
@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {
    @Test
    public void eachButtonOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new NotificationHelper(app).show();
        Notification ongoing = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertNotNull(ongoing);
        View bar = ongoing.contentView.apply(app, new FrameLayout(app));
        int[] buttons = {R.id.layout_icon, R.id.layout_flash, R.id.layout_compass, R.id.layout_wifi, R.id.layout_gprs};
        Class<?>[] screens = {SplashActivity.class, MemoryCleanMainActivity.class, RubbishCleanMainActivity.class,
                BatteryMainActivity.class, CPUCoolerMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            bar.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(NotificationIntentService.class.getName(), service.getComponent().getClassName());
            NotificationIntentService handler = Robolectric.buildIntentService(NotificationIntentService.class, service).create().get();
            handler.onHandleIntent(service);
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("not_splash", opened.getStringExtra("open_app"));
        }

        // two taps handled before the main thread runs: each still opens its own screen (latest first)
        NotificationIntentService handler = Robolectric.buildIntentService(NotificationIntentService.class).create().get();
        handler.onHandleIntent(new Intent("junk"));
        handler.onHandleIntent(new Intent("cpu"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CPUCoolerMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(RubbishCleanMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
