package pribeno.solution.com.superspeed.alarm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import configserver.ConfigServer;
import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.alarm2.Model.AlarmModel;

/** Notify config from the local server → alarm rows → armed alarms → reminder notification → its cleaner. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /** The app reads the hour from the default time zone: pick the zone where it is now about that hour. */
    static void localHour(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(hour - utc + 12, 24) - 12)));
    }

    @After
    public void resetZone() {
        TimeZone.setDefault(null);
    }

    @Test
    public void configBecomesAlarmsAndReminders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        localHour(10); // outside the quiet hours 01:00-05:59
        HttpServer server = ConfigServer.start(0, new File("stubs/configserver/data"), new File("target/configserver-received"));
        System.setProperty("config.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Intent bind = new Intent(app, AlarmService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, AlarmService.class),
                Robolectric.buildService(AlarmService.class).create().get().onBind(bind));
        MyAlarmDataBase db = new MyAlarmDataBase(app);
        Robolectric.buildActivity(MainNewMainActivity.class, new Intent().putExtra("KEY_IN_APP_OPEN", true)).setup();
        for (int i = 0; i < 100 && db.getAllAlarms().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        server.stop(0);
        List<AlarmModel> rows = db.getAllAlarms();
        assertEquals(2, rows.size());
        assertEquals("junk_file", rows.get(0).getTitle());
        assertEquals("phone_booster", rows.get(1).getTitle());

        long now = System.currentTimeMillis();
        for (AlarmModel row : rows) {
            long due = now + row.getTimeOffset() * 60000L; // offsets are minutes: 120 and 240
            long at = alarmOf(app, row).getTriggerAtMs();
            assertTrue(row.getTitle() + " at " + at, at > due - 61000 && at <= due);
        }

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AlarmModel junk = rows.get(0);
        alarmOf(app, junk).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf(nm).getNotification(junk.getID());
        assertNotNull("reminder posted", reminder);
        View content = reminder.contentView.apply(app, new FrameLayout(app));
        assertEquals("Junk files found", ((TextView) content.findViewById(R.id.notification_item_title)).getText().toString());
        assertEquals("CLEAN", ((TextView) content.findViewById(R.id.notification_button)).getText().toString());
        reminder.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RubbishCleanMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        nm.cancel(junk.getID());
        junk.setTitle("speed_test"); // a type this version does not know opens home
        db.updateAlarm(junk);
        alarmOf(app, junk).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(nm).getNotification(junk.getID()).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainNewMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        nm.cancel(junk.getID());
        localHour(3); // quiet hours: the fired alarm re-arms itself, nothing is shown
        alarmOf(app, junk).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(junk.getID()));
    }

    static ScheduledAlarm alarmOf(Context app, AlarmModel row) {
        ScheduledAlarm alarm = null;
        for (ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            if (shadowOf(a.operation).getRequestCode() == row.getID() + 1000) alarm = a;
        assertNotNull("alarm for " + row.getTitle(), alarm);
        return alarm;
    }
}
