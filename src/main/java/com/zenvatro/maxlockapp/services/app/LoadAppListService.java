package com.zenvatro.maxlockapp.services.app;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.zenvatro.base.vmobile.task.RxJava2;
import com.zenvatro.base.vmobile.task.Task;
import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.load.AppInfoLoader;
import app.lock.manager.LockInfoManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Brings the CommLockInfo table in line with the launcher apps installed (new ones added unlocked,
 * removed ones deleted), then reloads the lock list through AppInfoLoader and stops.
 */
public class LoadAppListService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RxJava2.execute(new Task<Boolean>() {
            @Override
            public Boolean preIO() {
                LockInfoManager manager = new LockInfoManager(LoadAppListService.this);
                Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> installed = getPackageManager().queryIntentActivities(launcher, 0);
                Set<String> stored = new HashSet<>();
                Set<String> current = new HashSet<>();
                List<CommLockInfo> removed = new ArrayList<>();
                for (CommLockInfo info : manager.getSortedLockInfos()) stored.add(info.getPackageName());
                List<ResolveInfo> added = new ArrayList<>();
                for (ResolveInfo info : installed) {
                    current.add(info.activityInfo.packageName);
                    if (!stored.contains(info.activityInfo.packageName)) added.add(info);
                }
                for (String packageName : stored) {
                    if (!current.contains(packageName)) removed.add(new CommLockInfo(packageName));
                }
                manager.deleteLockInfos(removed);
                try {
                    manager.saveInstalledApps(added);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void updateUI(Boolean done) {
                new AppInfoLoader(LoadAppListService.this).execute();
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
