package com.zenvatro.maxlockapp.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenvatro.maxlockapp.services.alive.ResetLockServiceActivity;
import com.zenvatro.maxlockapp.services.pro.lock.guard.LockJackyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alarm.LockServiceManager;
import app.base2.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    @Test
    public void bootKillAndRestartBroadcastsStartTheLockServiceAgain() {
        // The reset runs only with no activity tracked; earlier tests in this JVM leave theirs in the static stack.
        ActivityStack.getActivities().clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] broadcasts = {new Intent(Intent.ACTION_BOOT_COMPLETED),
                new Intent(app, LockKillBroadcastReceiver.class).putExtra(LockServiceManager.typeKey, LockServiceManager.killServiceAction),
                new Intent(app, LockRestarterBroadcastReceiver.class).putExtra(LockServiceManager.typeKey, LockServiceManager.startFromAlarmAction)};
        for (Intent broadcast : broadcasts) {
            shadowOf(app).clearStartedServices();
            app.sendBroadcast(broadcast);
            shadowOf(Looper.getMainLooper()).idle();
            Intent reset = shadowOf(app).getNextStartedActivity();
            assertEquals(ResetLockServiceActivity.class.getName(), reset.getComponent().getClassName());
            Robolectric.buildActivity(ResetLockServiceActivity.class, reset).create();
            assertEquals(LockJackyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }
}
