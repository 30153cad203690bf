/*
 * Keeps a link to LockJackyService alive: each start command binds to it with BIND_IMPORTANT, and
 * when that connection drops, the service is started and bound again. The connection and binder
 * are built in onCreate, which Android runs before onStartCommand, so the bind always gets a
 * non-null connection. If unbinding, stopping or restarting throws,
 * LockServiceManager.killLockService is called instead.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.lock.IProcessConnection;
import app.alarm.LockServiceManager;

public class GuardJackyService extends Service {
    private ServiceConnection mServiceConnection;
    private GuardBinder mBinder;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground call is made only when the SDK level is exactly Oreo, not on later
        // versions, and its exceptions are caught so creation carries on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                startForeground(1, new Notification());
            } catch (RuntimeException e) {
                e.getStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The null checks create each object once per instance, so the same connection is used for
        // every bind and for unbindService.
        if (this.mServiceConnection == null) {
            this.mServiceConnection = this.new GuardConnection();
        }
        if (this.mBinder == null) this.mBinder = new GuardBinder();
    }

    @Override
    public void onDestroy() {
        Log.e("guard_service", "onDestroy: guard_service");
        try {
            if (this.mServiceConnection != null) {
                unbindService(this.mServiceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LockServiceManager.killLockService(this);
        }
        super.onDestroy();
        try {
            // On Oreo and newer, stopForeground(true) also removes the notification posted in
            // onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                stopForeground(true);
            else
                stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
            LockServiceManager.killLockService(GuardJackyService.this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command binds again with the same connection. START_STICKY asks the system to
        // recreate this service after it is killed.
        bindService(new Intent(this, LockJackyService.class),
                this.mServiceConnection, BIND_IMPORTANT);
        return START_STICKY;
    }

    private class GuardConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //do nothing
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // This runs when the bound process goes away. startService recreates LockJackyService,
            // and the bind reattaches this connection so a later disconnect comes back here.
            try {
                Intent intent = new Intent(GuardJackyService.this, LockJackyService.class);
                GuardJackyService.this.getApplicationContext().startService(intent);
                GuardJackyService.this.bindService(intent, GuardJackyService.this.mServiceConnection, BIND_IMPORTANT);
            } catch (Exception e) {
                LockServiceManager.killLockService(GuardJackyService.this.getApplicationContext());
            }
        }
    }

    /**
     * The stub adds no methods, and onBind hands this empty binder to any client.
     */
    private class GuardBinder extends IProcessConnection.Stub {
    }
}
