/*
 * Short-lived activity that restarts the lock services: onCreate starts them, sets a layout and
 * finishes at once, and onDestroy then reschedules the pull work, the service alarm and the every
 * alarm.
 */
package com.zenvatro.maxlockapp.services.alive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.LayoutIds;
import app.alarm.LockServiceManager;

public class ResetLockServiceActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("resetServiceActivity");
        LockServiceManager.startLockServices(getApplicationContext());
        setContentView(LayoutIds.activity_reset_lock_service);
        // Finishing here leads straight to onDestroy, where the rescheduling happens.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs when this activity closes, so the work and both alarms are rescheduled every time.
        LockServiceManager.schedulePullWork(getApplicationContext());
        LockServiceManager.scheduleServiceAlarm(getApplicationContext());
        LockServiceManager.scheduleEveryAlarm(getApplicationContext());
        super.onDestroy();
    }
}
