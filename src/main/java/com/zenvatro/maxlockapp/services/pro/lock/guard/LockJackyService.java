/*
 * Keeps a long-running service that watches which app is in the foreground and, when
 * LockInfoManager lists it as locked, covers it with a LockWindow overlay or an unlock activity. A
 * background thread polls every 120 ms and passes work to a main-thread Handler as what-coded
 * messages, so window and activity calls run on the main thread. The stored DataStoreLockApp
 * package and the appLocking flag are shared by the poll loop, the broadcast receivers, the
 * EventBus ad event and the key handlers, and each of these paths can release or replace them. The
 * service binds to GuardJackyService, reschedules itself through alarms, and sends a kill intent
 * to LockKillBroadcastReceiver when a step throws.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.maxlockapp.lock.LockWindow;
import com.zenvatro.maxlockapp.model.app.DataStoreLockApp;
import com.zenvatro.maxlockapp.receiver.LockKillBroadcastReceiver;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.ReceiverDispatcher;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.builder.ReceiverBuilder;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.listener.OnReceiveListener;
import com.zenvatro.maxlockapp.ui.lock.GestureUnlockActivity;

import app.base.App;
import app.model.config.Flag;
import app.util.EmptyChecker;
import app.lock.IProcessConnection;
import app.alarm.LockServiceManager;
import app.lock.manager.LockInfoManager;
import app.core.lock.support.LockStateHelper;
import app.lock.support.PrefsHelper;
import app.lock.support.SharedState;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockJackyService extends Service implements OnReceiveListener {
    /**
     * Message codes for messageHandler; each message carries a package name in msg.obj, and HOME
     * and BACK share one branch.
     */
    private static final int WHAT_RUN = 101;
    private static final int WHAT_LOCK_KEY_HOME = 102;
    private static final int WHAT_LOCK_KEY_BACK = 103;
    private static final int WHAT_RUN_SETTING = 104;
    private static final int WHAT_RUN_LAYOUT = 105;
    private static final int WHAT_ADS_CLICK = 106;

    /**
     * Created in onCreate and bound in each onStartCommand; on disconnect it restarts and rebinds
     * the guard service.
     */
    private GuardConnection guardConnection;
    private LockBinder lockBinder;
    private PackageManager packageManager;
    /**
     * Package-private so the static helpers, which get the service as a parameter, can reach these
     * managers.
     */
    LockInfoManager lockManager;
    ActivityManager activityManager;

    private PackageEventReceiver packageReceiver;

    private TestReceiver screenReceiver;

    /**
     * Set after the poll loop handles a screen-off, so the sleep alarm and the release post run
     * once per off period; each screen-on pass clears it.
     */
    boolean screenOffHandled   ;
    /**
     * True while a locked app's overlay is up or an installer screen was caught; while set, the
     * poll loop only checks whether the user has left that app instead of locking again.
     */
    boolean appLocking ;
    /**
     * Home app package read in initComponents; static so the WHAT_RUN_SETTING branch can use it
     * without a message payload.
     */
    static String launcherPackage;
    private boolean appLockEnabled ;
    private LockWindow lockOverlay;


    /**
     * Makes the kill broadcast in onDestroy and onTaskRemoved go out at most once per instance;
     * sendKillBroadcast does not read or set it.
     */
    private boolean killBroadcastSent ;
    /**
     * Wall-clock time of the last forced GC in the screen-off branch; it starts at 0, so the first
     * screen-off pass always collects.
     */
    long lastCleanupTime;
    /**
     * Volatile because onDestroy writes it on the main thread while the poll thread reads it on
     * every loop.
     */
    volatile boolean monitorStopped;


    /**
     * Static cache keyed by package name and shared across service instances; the code here only
     * adds entries.
     */
    public static HashMap<String, ApplicationInfo> appInfoCache = new HashMap<>();

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String packageName = (String) msg.obj;
            switch (msg.what) {
                case WHAT_RUN:
                    loadAppInfo(packageName);
                    break;
                case WHAT_LOCK_KEY_HOME:
                case WHAT_LOCK_KEY_BACK:
                    onLockKeyPressed(packageName);
                    break;
                case WHAT_RUN_SETTING:
                    System.out.println("robin_beer_2:packageName");
                    // This branch ignores msg.obj and always shows the lock with the launcher's
                    // ApplicationInfo.
                    loadAppInfo(launcherPackage);
                    break;
                case WHAT_RUN_LAYOUT:
                    launchLockScreen(packageName);
                    break;
                case WHAT_ADS_CLICK:
                    handleAdsClick(packageName);
                    break;
            }
        }
    };
    private UsageStatsManager usageStats;

    /**
     * Runs on the main thread through LockScreenRunnable. A package name containing the settings
     * package gets GestureUnlockActivity, which needs FLAG_ACTIVITY_NEW_TASK because it starts
     * from a non-activity context; any other package is sent back through the handler as WHAT_RUN
     * to show the overlay. Any exception sends the kill broadcast.
     */
    static void showLockScreen(LockJackyService service, String packageName) {
        try {
            if (packageName.contains("com.android.settings")) {
                Intent intent = new Intent(service.getApplicationContext(), GestureUnlockActivity.class);
                intent.putExtra("lock_package_name", packageName);
                intent.putExtra("lock_from", "lock_from_finish");
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.getApplicationContext().startActivity(intent);
            } else {
                System.out.println("robin_beer_1call");
                service.sendMessage(WHAT_RUN, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            service.sendKillBroadcast();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return lockBinder;
    }


    /**
     * Sticky main-thread subscriber, so a Flag posted before registration is still delivered. When
     * enabled it closes the overlay and queues WHAT_ADS_CLICK with the stored locked package, or
     * an empty string when nothing is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onClickAds(Flag flag) {
        if (flag != null) {
            if (flag.enabled) {
                System.out.println("lockCommApplication:xxx8ClickAdsModel");
                lockOverlay.close();
                DataStoreLockApp dataStoreLockApp = lockManager == null ? null : lockManager.getDataStoreLockApp();
                sendMessage(WHAT_ADS_CLICK, dataStoreLockApp == null ? "" : dataStoreLockApp.getAppNamePack());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only on API 26 exactly does the service go foreground, with id 1 and a bare
        // Notification; every other version stays a plain started service.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                startForeground(1, new Notification());
            } catch (RuntimeException e) {
                e.getStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Ad popup setup is posted, so it runs on the main looper after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!AdsUtils.getInstance().checkAdsAdmobPopupLoaded()) {
                    System.out.println("ads_ads_init_service");
                    AdsUtils.getInstance().initAdsPopupWithService();
                }
            }
        });
        // initComponents must run before EventBus registration and the monitor thread, because a
        // sticky Flag closes lockOverlay at once and the poll loop uses lockManager and
        // activityManager.
        initComponents();
        EventBus.getDefault().register(this);
        new Thread(MonitorRunnable.create(this)).start();

        // These are created before onStartCommand can run, which binds with guardConnection, and
        // before onBind returns lockBinder.
        if (guardConnection == null) {
            guardConnection = new GuardConnection();
        }
        if (lockBinder == null) {
            lockBinder = new LockBinder();
        }
    }

    @Override
    public void onDestroy() {
        // Ends the poll loop at its next condition check; the thread is not joined, so one more
        // pass may still run.
        monitorStopped = true;
        try {
            lockOverlay.clearLockView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Log.e("LockJackyService", "onDestroy: message_service");
            EventBus.getDefault().unregister(this);

            // Tells LockKillBroadcastReceiver the service is going down, at most once for this
            // instance.
            if (!killBroadcastSent) {
                killBroadcastSent = true;
                System.out.println("robin_beer:3");

                Intent intent = new Intent(LockJackyService.this, LockKillBroadcastReceiver.class);
                intent.putExtra(LockServiceManager.TYPE, LockServiceManager.killServiceAction);
                sendBroadcast(intent);
            }
            // Posts the overlay dismissal and unregisters packageReceiver; the screen receiver
            // registered through ReceiverBuilder is left alone here.
            cleanup();
            Log.e("LockJackyService", "onDestroy: message_service");

            // unbindService throws when no bind was made, for example if onStartCommand never ran;
            // the catch then sends the kill broadcast.
            if (guardConnection != null) {
                unbindService(guardConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendKillBroadcast();
        }

        super.onDestroy();
        try {
            // API 26 and later drop the foreground state and its notification; older versions call
            // stopSelf instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendKillBroadcast();
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start reschedules the repeating alarm and binds the guard; START_STICKY asks the
        // system to recreate the service after the process is killed.
        LockServiceManager.scheduleEveryAlarm(getApplicationContext());
        bindService(new Intent(this, GuardJackyService.class), guardConnection, BIND_IMPORTANT);
        return START_STICKY;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            lockOverlay.clearLockView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            appLockEnabled = PrefsHelper.getInstance().getBoolean("app_lock_state");
            appLockEnabled = true;
            if (appLockEnabled){
                // Schedules a one-shot restart of this service 1500 ms of elapsed time later, for
                // example removal at elapsed 50000 ms restarts it at 51500. ELAPSED_REALTIME does
                // not wake the device, so while it sleeps the alarm waits for wake-up.
                Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
                restartServiceIntent.setPackage(getPackageName());
                int requestCode = 1495;
                int defaultValue = PendingIntent.FLAG_ONE_SHOT;

                PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), requestCode, restartServiceIntent, defaultValue);
                AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
                long defaultTimeValue = 1500L;
                int elapsedRealTime = AlarmManager.ELAPSED_REALTIME;
                alarmService.set(elapsedRealTime, SystemClock.elapsedRealtime() + defaultTimeValue, pendingIntent);
            }
            if (!killBroadcastSent) {
                killBroadcastSent = true;
                System.out.println("robin_beer:5");

                Intent intent = new Intent(LockJackyService.this, LockKillBroadcastReceiver.class);
                intent.putExtra(LockServiceManager.TYPE, LockServiceManager.killServiceAction);
                sendBroadcast(intent);
            }
            // Posted to the main looper, so the overlay is cleared after this method has returned.
            dismissLockScreen();
        } catch (Exception e) {
            e.printStackTrace();
            sendKillBroadcast();
        }
        super.onTaskRemoved(rootIntent);

    }

    // Polls the foreground app while the screen is on and locks protected packages.
    static void monitorForegroundApp(LockJackyService service) {
        // Runs on the thread from MonitorRunnable until monitorStopped is set. The 120 ms sleep
        // sits at the loop's end, so branches that use continue skip it and poll again at once.
        while (!service.monitorStopped) {
            Log.e("LockJackyService", "robin just drink beer");
            try {
                if (LockServiceManager.isScreenOn(service.getApplicationContext())) {
                    service.screenOffHandled = false;
                    if (service.activityManager == null) {
                        // Returning ends the thread for good; nothing in this loop starts it
                        // again.
                        return;
                    } else {
                        String foregroundPackage = service.getForegroundPackage(service, service.activityManager);

                        if (service.activityManager != null && service.lockManager != null && EmptyChecker.isNotEmpty(foregroundPackage)) {
                            boolean excludedPackage = service.isExcludedPackage(foregroundPackage);
                            // While an app is locked, or when the front app is the excluded
                            // package, this pass only checks whether the user has left the locked
                            // app.
                            if (service.appLocking || excludedPackage) {

                                DataStoreLockApp dataStoreLockApp = service.lockManager.getDataStoreLockApp();
                                // Any package whose name contains "launcher" counts as home.
                                // Example: stored "a", front "x.launcher" clears appLocking and
                                // calls onPackageChanged("a"); the stored name itself is kept.
                                if (EmptyChecker.isNotEmpty(foregroundPackage) && foregroundPackage.contains("launcher")) {
                                    service.appLocking = false;
                                    if (dataStoreLockApp != null && EmptyChecker.isNotEmpty(dataStoreLockApp.getAppNamePack()) && !dataStoreLockApp.getAppNamePack().equals(foregroundPackage)) {
                                        service.lockManager.onPackageChanged(service.getApplicationContext(), dataStoreLockApp.getAppNamePack());
                                    }
                                    System.out.println("robin_beer_2---break");
                                    continue;
                                } else if (EmptyChecker.isNotEmpty(foregroundPackage) && dataStoreLockApp != null && EmptyChecker.isNotEmpty(dataStoreLockApp.getAppNamePack()) && !dataStoreLockApp.getAppNamePack().equals(foregroundPackage) && !excludedPackage) {
                                    service.appLocking = false;
                                    service.lockManager.onPackageChanged(service.getApplicationContext(), dataStoreLockApp.getAppNamePack());
                                    System.out.println("robin_beer_2---break" + dataStoreLockApp.getAppNamePack() + foregroundPackage);
                                    continue;
                                }
                            } else {


                                System.out.println("robin_beer_2---" + foregroundPackage);

                                // Installer screens clear the stored package and queue the lock
                                // with the launcher's info, not the installer's.
                                if (PackageInstallerChecker.isInstallerPackage(foregroundPackage)) {
                                    service.appLocking = true;
                                    service.lockManager.saveDataStoreLockApp("");
                                    service.sendMessage(WHAT_RUN_SETTING, LockJackyService.launcherPackage);
                                    continue;
                                } else {
                                    try {
                                        // For a locked package: queue the overlay, call
                                        // unlockPackage, notify the previously stored app if it
                                        // differs, then store this one. Example: stored "a", front
                                        // "b" locked gives an overlay for b,
                                        // onPackageChanged("a"), then "b" stored.
                                        if (service.lockManager.isPackageLocked(foregroundPackage)) {
                                            service.appLocking = true;
                                            service.sendMessage(WHAT_RUN_LAYOUT, foregroundPackage);
                                            service.lockManager.unlockPackage(foregroundPackage);
                                            DataStoreLockApp dataStoreLockApp = service.lockManager.getDataStoreLockApp();
                                            if (dataStoreLockApp != null) {
                                                if (EmptyChecker.isNotEmpty(dataStoreLockApp.getAppNamePack())
                                                        && !dataStoreLockApp.getAppNamePack().equals(foregroundPackage)) {
                                                    service.lockManager.onPackageChanged(service.getApplicationContext(), dataStoreLockApp.getAppNamePack());
                                                }
                                            }
                                            service.lockManager.saveDataStoreLockApp(foregroundPackage);
                                            continue;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        e.printStackTrace();
                                        service.sendKillBroadcast();
                                    }
                                }

                            }
                        }
                    }
                } else {

                    // Runs once per screen-off: schedules the sleep alarm and posts a release
                    // whose outcome depends on whether the front app is excluded.
                    if (!service.screenOffHandled) {
                        service.screenOffHandled = true;
                        LockServiceManager.scheduleSleepAlarm(service.getApplicationContext());
                        try {
                            String foregroundPackage = service.getForegroundPackage(service, service.activityManager);
                            boolean excluded = service.isExcludedPackage(foregroundPackage);
                            System.out.println("isScreenOnOff" + excluded);
                            new Handler(Looper.getMainLooper()).post(LockServiceFlagRunnable.create(service, excluded));
                        } catch (Exception e) {
                            e.printStackTrace();
                            service.sendKillBroadcast();
                        }
                    }
                    // Forced collection at most every 600000 ms while the screen is off; for
                    // example, a cleanup at 0 and a pass at 700000 collects and stores 700000.
                    long distance = System.currentTimeMillis() - service.lastCleanupTime;
                    long timeLong = 60 * 1000 * 10;//10分钟
                    if (distance > timeLong) {
                        System.out.println("Remove_cleaner");
                        service.lastCleanupTime = System.currentTimeMillis();
                        System.runFinalization();
                        Runtime runtime = Runtime.getRuntime();
                        runtime.gc();
                        System.gc();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                service.sendKillBroadcast();
            }

            try {
                // Polling interval for each pass that reaches the end of the loop.
                SystemClock.sleep(120);
            } catch (Exception e) {
                e.printStackTrace();
                service.sendKillBroadcast();
            }

        }
    }

    private void launchLockScreen(String packageName) {
        // Called from the handler; the post puts showLockScreen after the handler message that is
        // running now.
        new Handler(Looper.getMainLooper()).post(LockScreenRunnable.create(this, packageName));
    }

    /**
     * Sets an RTC_WAKEUP alarm 3000 ms from now that delivers the kill intent under
     * LockServiceManager.killRequestCode.
     */
    static void scheduleKillAlarm(LockJackyService service) {
        System.out.println("robin_beer:2");
        Intent intent = new Intent(service.getApplicationContext(), LockKillBroadcastReceiver.class);
        intent.putExtra(LockServiceManager.TYPE, LockServiceManager.killServiceAction);
        PendingIntent broadcast = PendingIntent.getBroadcast(service.getApplicationContext(), LockServiceManager.killRequestCode, intent, 0);
        AlarmManager alarmService = (AlarmManager) service.getApplicationContext().getSystemService(ALARM_SERVICE);
        alarmService.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000L, broadcast);
    }

    /**
     * Called with whether the front app is the excluded package; only when it is not is the stored
     * app notified and cleared, so an excluded front app keeps its lock state.
     */
    static void releaseLockedApp(LockJackyService service, boolean excluded) {
        if (!excluded) {
            DataStoreLockApp dataStoreLockApp = service.lockManager.getDataStoreLockApp();
            if (dataStoreLockApp != null && EmptyChecker.isNotEmpty(dataStoreLockApp.getAppNamePack())) {
                service.lockManager.onPackageChanged(service.getApplicationContext(), dataStoreLockApp.getAppNamePack());
                service.lockManager.saveDataStoreLockApp("");
            }
        }
    }

    @Override
    public void onBroadcast(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        String action = intent.getAction();
        System.out.println("onCallBackReceived" + action);
        switch (action) {
            case Intent.ACTION_SCREEN_ON: {
                System.out.println("initAdsPopupWithService");
                // Screen-on retries the ad popup load on the main looper when none is loaded yet.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!AdsUtils.getInstance().checkAdsAdmobPopupLoaded()) {
                            System.out.println("ads_ads_init");
                            AdsUtils.getInstance().initAdsPopupWithService();
                        }
                    }
                });
            }
            break;
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS: {
                try {
                    System.out.println("xxxxxxx" + LockServiceManager.isScreenOn(getApplicationContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                    sendKillBroadcast();
                }
            }
            break;
        }
    }

    private void onLockKeyPressed(String packageName) {
        try {
            System.out.println("LockJackyServiceWHAT_LOCK_KEY_HOME or WHAT_LOCK_KEY_BACK" + packageName);
            // Resets the lock state first, then notifies and clears the stored app so the next
            // poll can lock again.
            LockStateHelper.reset(getApplicationContext());

            DataStoreLockApp dataStoreLockApp = lockManager.getDataStoreLockApp();
            if (dataStoreLockApp != null && EmptyChecker.isNotEmpty(dataStoreLockApp.getAppNamePack())) {
                lockManager.onPackageChanged(getApplicationContext(), dataStoreLockApp.getAppNamePack());
                lockManager.saveDataStoreLockApp("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendKillBroadcast();
        }
    }



    /**
     * Used only from onDestroy; unregisters from the application context, which is where
     * initComponents registered it.
     */
    private void cleanup() {
        dismissLockScreen();
        try {
            if (packageReceiver != null) {
                getApplicationContext().unregisterReceiver(packageReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendKillBroadcast();
        }
    }

    /**
     * Synchronized so concurrent calls do not race on packageManager and the cache. It loads
     * ApplicationInfo once per name, with GET_UNINSTALLED_PACKAGES so packages removed with their
     * data kept still resolve. An unknown name sends the kill broadcast instead of showing the
     * lock.
     */
    private synchronized void loadAppInfo(String packageName) {
        try {
            if (packageManager == null) {
                packageManager = getPackageManager();
            }
            if (!appInfoCache.containsKey(packageName)) {
                appInfoCache.put(packageName, packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES));
            }
            lockOverlay.showLock(appInfoCache.get(packageName), packageName);
            System.out.println("robin_beer_2end");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            sendKillBroadcast();
        }
    }

    /**
     * Before Lollipop it reads the top task's package; from Lollipop on it scans usage events from
     * the last 10000 ms and keeps the latest MOVE_TO_FOREGROUND. Example: events a at -8 s and b
     * at -2 s return b. Returns the empty string when there are no events or a call throws.
     */
    public String getForegroundPackage(Context context, ActivityManager activityManager) {
        String foregroundPackage = "";
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);

                if (taskList != null && !taskList.isEmpty()) {
                    foregroundPackage = taskList.get(0).topActivity.getPackageName();
                }
            } else {

                Long time_now = System.currentTimeMillis();
                UsageEvents.Event event = new android.app.usage.UsageEvents.Event();
                UsageEvents events = usageStats.queryEvents(time_now - 10000, time_now);
                while (events.hasNextEvent()) {
                    events.getNextEvent(event);
                    if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        foregroundPackage = event.getPackageName();
                    }
                }
                if (!TextUtils.isEmpty(foregroundPackage)) {
                    return foregroundPackage;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendKillBroadcast();
            return "";
        }
        return foregroundPackage;
    }

    private void dismissLockScreen() {
        // Posts to the main looper so the overlay is touched on the thread that owns it.
        new Handler(Looper.getMainLooper()).post(LockServiceRunnable.create(this));

    }


    private void sendMessage(int messageType, String packageName) {
        // Message.obtain reuses a pooled message, and sendToTarget enqueues it on messageHandler's
        // main looper.
        Message msg = Message.obtain();
        msg.obj = packageName;
        msg.what = messageType;
        msg.setTarget(messageHandler);
        msg.sendToTarget();
    }

    private void handleAdsClick(String packageName) {
        // Clears the lock and notifies the given package, clears the stored package if one is set,
        // then reloads the native lock ad.
        appLocking = false;
        lockManager.onPackageChanged(getApplicationContext(), packageName);

        DataStoreLockApp lockApp = lockManager.getDataStoreLockApp();
        if (lockApp != null) {
            if (EmptyChecker.isNotEmpty(lockApp.getAppNamePack())) {
                lockManager.saveDataStoreLockApp("");
            }
        }
        AdsUtils.getInstance().clearNativeLockView();
        AdsUtils.getInstance().loadNativeLockView(getApplicationContext());
    }

    /**
     * Callable from any thread; unlike onDestroy and onTaskRemoved it has no once-only guard, so
     * repeated failures send repeated broadcasts.
     */
    public void sendKillBroadcast() {
        System.out.println("robin_beer:1");
        Intent intent = new Intent(LockJackyService.this, LockKillBroadcastReceiver.class);
        intent.putExtra(LockServiceManager.TYPE, LockServiceManager.killServiceAction);
        sendBroadcast(intent);
        dismissLockScreen();
    }

    private void initComponents() {
        // Fills launcherPackage, lockManager and activityManager, which the poll thread and
        // handlers read later.
        launcherPackage = App.getInstance().getLauncherInfo(getApplicationContext()).packageName;
        appLockEnabled = PrefsHelper.getInstance().getBoolean("app_lock_state");
        lockManager = new LockInfoManager(this);
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        packageReceiver = new PackageEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);

        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction("UNLOCK_ACTION");

        filter.addAction("android.intent.action.QUERY_PACKAGE_RESTART");
        filter.addAction(Intent.ACTION_PACKAGE_RESTARTED);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);

        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);

        filter.addAction(Intent.ACTION_UNINSTALL_PACKAGE);
        filter.addAction("android.permission.REQUEST_DELETE_PACKAGES");

        filter.addAction("com.zenvatro.maxlockapp.services.pro.key_home_active");

        filter.addAction("com.zenvatro.maxlockapp.services.pro.ads_click_admob");
        // Package broadcasts carry a package: data URI and only match a filter that declares that
        // scheme, so they get their own filter on the same receiver.
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_RESTARTED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        // From API 33 the receiver must be registered with an export flag; both filters are
        // registered not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int receiverNotExported = RECEIVER_NOT_EXPORTED;
            getApplicationContext().registerReceiver(packageReceiver, filter, receiverNotExported);
            getApplicationContext().registerReceiver(packageReceiver, packageFilter, receiverNotExported);
        } else {
            getApplicationContext().registerReceiver(packageReceiver, filter);
            getApplicationContext().registerReceiver(packageReceiver, packageFilter);
        }
        screenReceiver = new TestReceiver();
        // The screen receiver delivers through ReceiverDispatcher, and setting this service as its
        // listener routes those intents to onBroadcast.
        ReceiverBuilder.forReceiver(screenReceiver).register(this);
        ReceiverDispatcher.setListener(this);
        // usageStats is only created from Lollipop on, which matches the only branch of
        // getForegroundPackage that uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            usageStats = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
        }
        lockOverlay = new LockWindow(this);
    }

    final boolean isExcludedPackage(String packageName) {
        // Exact match against SharedState.sharedText, which the poll loop uses to keep its current
        // lock state for that package.
        return packageName.equals(SharedState.sharedText);
    }

    /**
     * On disconnect it restarts GuardJackyService, as a foreground service from API 26, and
     * rebinds with the same connection; if that throws, LockServiceManager kills the lock service.
     */
    private class GuardConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                Intent intent = new Intent(LockJackyService.this, GuardJackyService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    getApplicationContext().startService(intent);
                }
                bindService(intent, guardConnection, BIND_IMPORTANT);
            } catch (Exception e) {
                LockServiceManager.killLockService(getApplicationContext());
            }
        }
    }

    /**
     * Stub returned from onBind; it adds no methods of its own to IProcessConnection.
     */
    private class LockBinder extends IProcessConnection.Stub {
    }

    public class PackageEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            System.out.println("LockJackyService" + action);
            System.out.println("ServiceMaxLockOReceiver" + intent);
            switch (action) {
                // Data arrives as "package:name"; splitting on the colon and trimming the second
                // part gives the name, which is unlocked, its lock info deleted and the stored
                // package cleared.
                case Intent.ACTION_PACKAGE_REMOVED: {
                    try {
                        if (EmptyChecker.isNotEmpty(intent.getDataString())) {
                            String[] dataParts = intent.getDataString().split(":");
                            if (dataParts.length >= 1) {
                                String packageName = dataParts[1].trim();
                                System.out.println("ScanPermissionReceiver--> " + packageName);
                                lockManager.unlockPackage(packageName);
                                lockManager.saveDataStoreLockApp("");
                                lockManager.deleteLockInfo(packageName);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendKillBroadcast();
                    }
                }
                break;
                // Ad click broadcast: clears appLocking, resets the lock state, then notifies and
                // clears the stored app.
                case "com.zenvatro.maxlockapp.services.pro.ads_click_admob": {
                    appLocking = false;
                    System.out.println("Finish-addViewNative_ACTION_ADS_CLICK");
                    LockStateHelper.reset(getApplicationContext());
                    DataStoreLockApp app = lockManager.getDataStoreLockApp();
                    if (app != null) {
                        if (EmptyChecker.isNotEmpty(app.getAppNamePack())) {
                            lockManager.onPackageChanged(getApplicationContext(), app.getAppNamePack());
                            lockManager.saveDataStoreLockApp("");
                        }
                    }
                }
                break;
            }
        }
    }




}
