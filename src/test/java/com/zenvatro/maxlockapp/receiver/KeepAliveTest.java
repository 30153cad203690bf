package com.zenvatro.maxlockapp.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenvatro.maxlockapp.services.alive.ResetLockServiceActivity;
import com.zenvatro.maxlockapp.services.pro.lock.guard.LockJackyService;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.alarm.LockServiceManager;
import app.base2.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    @Test
    public void bootKillAndRestartBroadcastsStartTheLockServiceAgain() throws Exception {
        // The reset runs only with no activity tracked; earlier tests in this JVM leave theirs in the static stack.
        ActivityStack.getActivities().clear();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric doesn't start the manifest's providers at process start as Android does.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        Intent[] broadcasts = {new Intent(Intent.ACTION_BOOT_COMPLETED),
                new Intent(app, LockKillBroadcastReceiver.class).putExtra(LockServiceManager.typeKey, LockServiceManager.killServiceAction),
                new Intent(app, LockRestarterBroadcastReceiver.class).putExtra(LockServiceManager.typeKey, LockServiceManager.startFromAlarmAction)};
        for (Intent broadcast : broadcasts) {
            shadowOf(app).clearStartedServices();
            app.sendBroadcast(broadcast);
            shadowOf(Looper.getMainLooper()).idle();
            Intent reset = shadowOf(app).getNextStartedActivity();
            assertEquals(ResetLockServiceActivity.class.getName(), reset.getComponent().getClassName());
            // It finishes in onCreate; the system then destroys it, which schedules the restarts.
            Robolectric.buildActivity(ResetLockServiceActivity.class, reset).create().destroy();
            assertEquals(LockJackyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("pull_work_app").get().get(0).getState());
        PendingIntent serviceAlarm = PendingIntent.getBroadcast(app, LockServiceManager.alarmRequestCode, new Intent(app, AlarmServiceReceiver.class), 0);
        boolean set = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            set |= serviceAlarm.equals(alarm.operation);
        assertTrue(set);
    }
}
