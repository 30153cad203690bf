package pribeno.solution.com.superspeed.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.bean.RubbishItemInfor;
import pribeno.solution.com.superspeed.callback.OnCategoryScanListener;
import pribeno.solution.com.superspeed.callback.OnTaskListener;
import pribeno.solution.com.superspeed.utils.FileUtils;
import pribeno.solution.com.superspeed.utils.ThreadUtils;

/**
 * Bound service of the junk cleaner. Setting the scan listener starts a scan of the installed
 * apps' caches (StorageStatsManager, needs usage access) and of the external storage. The lists go
 * to the listener on the main thread, and its onStart() comes last, when the scan has ended.
 */
public class RubbishService extends Service {
    public static final int APP_CACHE = 0, SYSTEM_CACHE = 1, LOG_FILE = 2, TEMP_FILE = 3, OTHER = 4, OBSOLETE_APK = 5;
    private static final long REPORT_INTERVAL = 100;
    private static final long FREE_CACHE_TIMEOUT = 3;

    private final IBinder binder = new ServiceBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCategoryScanListener scanListener;
    private volatile boolean cancelled;
    private long lastReport;

    public class ServiceBinder extends Binder {
        public RubbishService getService() {
            return RubbishService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setScanListener(OnCategoryScanListener listener) {
        scanListener = listener;
        cancelled = false;
        ThreadUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                List<List<AppProcessInfo>> found = new ArrayList<>();
                for (int i = 0; i <= OBSOLETE_APK; i++) found.add(new ArrayList<AppProcessInfo>());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) scanAppCaches(found.get(APP_CACHE));
                scanDirectory(Environment.getExternalStorageDirectory(), false, found);
                report(found, "", true);
            }
        });
    }

    public void cancelScan() {
        cancelled = true;
    }

    @Override
    public void onDestroy() {
        cancelScan();
        super.onDestroy();
    }

    /**
     * The list a file belongs to, or -1 when it is no junk. System cache: files under .thumbnails
     * or LOST.DIR; others: empty files.
     */
    public static int category(File file, boolean inSystemCache) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".apk")) return OBSOLETE_APK;
        if (inSystemCache) return SYSTEM_CACHE;
        if (name.endsWith(".log")) return LOG_FILE;
        if (name.endsWith(".tmp") || name.endsWith(".temp")) return TEMP_FILE;
        if (file.length() == 0) return OTHER;
        return -1;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void scanAppCaches(List<AppProcessInfo> cacheApps) {
        PackageManager pm = getPackageManager();
        StorageStatsManager statsManager = (StorageStatsManager) getSystemService(Context.STORAGE_STATS_SERVICE);
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if (cancelled) return;
            try {
                long cache = statsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, app.packageName,
                        Process.myUserHandle()).getCacheBytes();
                if (cache > 0) {
                    cacheApps.add(new AppProcessInfo(pm.getApplicationLabel(app).toString(), pm.getApplicationIcon(app),
                            cache, app.packageName, null, 0, true));
                }
            } catch (Exception e) {
                // No usage access, or no stats for this package: it is left out.
            }
        }
    }

    private void scanDirectory(File dir, boolean inSystemCache, List<List<AppProcessInfo>> found) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (cancelled) return;
            if (file.isDirectory()) {
                String name = file.getName().toLowerCase();
                scanDirectory(file, inSystemCache || name.equals(".thumbnails") || name.equals("lost.dir"), found);
                continue;
            }
            int category = category(file, inSystemCache);
            if (category < 0) continue;
            found.get(category).add(FileUtils.getAppInfo(this, file));
            if (System.currentTimeMillis() - lastReport > REPORT_INTERVAL) report(found, file.getPath(), false);
        }
    }

    /**
     * Hands copies of the lists to the listener on the main thread; with end, onScanComplete()
     * follows.
     */
    private void report(List<List<AppProcessInfo>> found, final String path, final boolean end) {
        lastReport = System.currentTimeMillis();
        final List<List<AppProcessInfo>> lists = new ArrayList<>();
        for (List<AppProcessInfo> list : found) lists.add(new ArrayList<>(list));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cancelled || scanListener == null) return;
                scanListener.onResult(lists.get(APP_CACHE), lists.get(SYSTEM_CACHE), lists.get(LOG_FILE),
                        lists.get(TEMP_FILE), lists.get(OTHER), lists.get(OBSOLETE_APK), path);
                if (end) scanListener.onScanComplete();
            }
        });
    }

    /**
     * Deletes the checked files and asks the system to clear the app caches (entries without a
     * path). As in BigFileRemoveTask, onBegin() comes before the work and onFinish() after it;
     * onProgress gets the bytes freed so far.
     */
    public void cleanRubbish(List<RubbishItemInfor> items, final OnTaskListener listener) {
        final List<AppProcessInfo> checked = new ArrayList<>();
        for (RubbishItemInfor item : items) {
            for (AppProcessInfo info : item.getChildList()) if (info.isCheck()) checked.add(info);
        }
        listener.onBegin();
        ThreadUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                long freed = 0, cacheBytes = 0;
                for (AppProcessInfo info : checked) {
                    if (TextUtils.isEmpty(info.getPath())) {
                        cacheBytes += info.getMemory();
                        continue;
                    }
                    File file = new File(info.getPath());
                    long size = file.length();
                    if (file.delete()) {
                        freed += size;
                        postProgress(listener, freed);
                    }
                }
                if (cacheBytes > 0 && freeAppCaches()) {
                    freed += cacheBytes;
                    postProgress(listener, freed);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                    }
                });
            }
        });
    }

    private void postProgress(final OnTaskListener listener, final long freed) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(freed);
            }
        });
    }

    /**
     * Hidden PackageManager.freeStorageAndNotify, as in BigFileRemoveTask. It needs CLEAR_APP_CACHE,
     * which only system apps get, so it usually throws; a missing answer ends the wait after the
     * timeout.
     */
    private boolean freeAppCaches() {
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean[] succeeded = new boolean[1];
        try {
            PackageManager pm = getPackageManager();
            Method method = pm.getClass().getMethod("freeStorageAndNotify", Long.TYPE, IPackageDataObserver.class);
            method.invoke(pm, new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes() - 1,
                    new IPackageDataObserver.Stub() {
                        @Override
                        public void onRemoveCompleted(String packageName, boolean ok) {
                            succeeded[0] = ok;
                            latch.countDown();
                        }
                    });
            latch.await(FREE_CACHE_TIMEOUT, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return succeeded[0];
    }
}
