/*
 * Background loader that builds the list of lockable apps for display. The constructor clears the
 * icon cache. doInBackground then drops packages it cannot resolve, tags each remaining app,
 * caches its icon and counts locked apps. It splits the list into sensitive and other groups, adds
 * header rows, and stores the locked count. onPostExecute hands the finished list to the
 * application and posts an event so subscribers reload it.
 */
package app.load;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.lock.MaxLockApplication;
import app.lock.manager.LockInfoManager;
import app.lock.support.AppIconCache;
import app.lock.support.PrefsHelper;
import app.lock.support.SensitiveAppsProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppInfoLoader extends AsyncTask<Void, String, List<CommLockInfo>> {
    private PackageManager packageManager;
    private LockInfoManager lockInfoSource;

    /**
     * The cache is released and reset on the constructing thread, before doInBackground refills it
     * through cacheIcon.
     */
    public AppInfoLoader(Context context) {
        AppIconCache.releaseCache();
        AppIconCache.resetCache();
        packageManager = context.getPackageManager();
        lockInfoSource = new LockInfoManager(context);
    }

    @Override
    protected List<CommLockInfo> doInBackground(Void... params) {
        System.out.println("LoadAppInfo" + lockInfoSource);
        List<CommLockInfo> lockInfoList = lockInfoSource.getSortedLockInfos();
        // An explicit iterator lets entries be removed during the loop without
        // ConcurrentModificationException.
        Iterator<CommLockInfo> iterator = lockInfoList.iterator();
        final List<String> sensitiveApps = SensitiveAppsProvider.getSensitivePackages();
        int lockNum = 0;
        while (iterator.hasNext()) {
            CommLockInfo lockInfo = iterator.next();
            try {
                // GET_UNINSTALLED_PACKAGES also resolves packages that were uninstalled but kept
                // their data. A package that cannot be found throws NameNotFoundException, and the
                // catch below removes that entry.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(lockInfo.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
                if (applicationInfo != null && packageManager.getApplicationIcon(applicationInfo) != null) {
                    lockInfo.setAppInfo(applicationInfo);
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        lockInfo.setSysApp(true);
                        lockInfo.setTopTitle("System Applications");
                    } else {
                        lockInfo.setSysApp(false);
                        lockInfo.setTopTitle("User Application");
                    }
                    // The package name is trimmed before the exact contains match against the
                    // sensitive list.
                    lockInfo.setMostSensitive(sensitiveApps.contains(lockInfo.getPackageName().trim()));
                    AppIconCache.cacheIcon(packageManager, lockInfo);
                    // Only entries that survived resolution are counted, so lockNum counts the
                    // locked apps actually shown.
                    if (lockInfo.isLocked()) {
                        lockNum++;
                    }
                } else {
                    iterator.remove();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                iterator.remove();
            }
        }
        // Splits the list in two and keeps the sorted order inside each group.
        List<CommLockInfo> mostSensitiveList = new ArrayList<>();
        List<CommLockInfo> list = new ArrayList<>();
        for (CommLockInfo lockInfo : lockInfoList) {
            if (lockInfo.isMostSensitive()) {
                mostSensitiveList.add(lockInfo);
            } else {
                list.add(lockInfo);
            }
        }
        // Marks the last row of each group. For example, with sensitive [A, B] and others [C], B
        // and C get positionView 1.
        if (mostSensitiveList.size() >= 1) {
            mostSensitiveList.get(mostSensitiveList.size() - 1).setPositionView(1);
        }
        if (list.size() >= 1) {
            list.get(list.size() - 1).setPositionView(1);
        }
        // Rebuilds the list in place. With the example above the result is: header "The most
        // sensitive apps", A, B, header "All apps", C, then the type-2 "None" row. The "All apps"
        // header and the "None" row are always added, so the list has at least two rows even when
        // no apps are left.
        lockInfoList.clear();
        if (mostSensitiveList.size() >= 1) {
            lockInfoList.add(new CommLockInfo(1, "The most sensitive apps"));
            lockInfoList.addAll(mostSensitiveList);
        }
        lockInfoList.add(new CommLockInfo(1, "All apps"));
        lockInfoList.addAll(list);
        lockInfoList.add(new CommLockInfo(2, "None"));
        // The locked count is saved under "lock_faviter_num" each time the load runs.
        PrefsHelper.getInstance().putInt("lock_faviter_num", lockNum);
        return lockInfoList;
    }

    @Override
    protected void onPostExecute(List<CommLockInfo> commLockInfos) {
        super.onPostExecute(commLockInfos);
        System.out.println("LoadAppInfo" + commLockInfos);
        // Nothing is published if the task was cancelled or there is no application instance.
        if (isCancelled() || MaxLockApplication.getInstance() == null) {
            return;
        }
        MaxLockApplication.getInstance().setLockInfos(commLockInfos);
        // The posted CommLockInfo is new and empty; it only signals subscribers, which then read
        // the list just set on the application.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommLockInfo());
    }
}
