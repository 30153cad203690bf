/*
 * Runs the app's home screen: it shows the home fragment and menu drawer, shows an ad on open, and
 * 3.5 s after attaching to the window it starts background services, arms notification alarms from
 * a server config, registers the push token, caches the installed apps and shows a notification.
 * Alarm rows are stored in MyAlarmDataBase and armed through a bound AlarmService. The binder may
 * arrive before or after fetchPhoneCleanerConfig stores rows, and both orders end with the rows
 * armed. The back key either closes the drawer or opens an exit dialog, which finishes through
 * FinishActivity when an exit ad is loaded and otherwise ends the process. EventBus delivery is
 * limited to the time between onStart and onStop.
 */
package pribeno.solution.com.superspeed.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.ads.open.AdsOpenExitUtils;
import com.zenvatro.base.vmobile.data.network.ApiRequests;
import com.zenvatro.base.vmobile.data.network.ResponseObserver;
import com.zenvatro.base.vmobile.db.DatabaseUtil;
import com.zenvatro.base.vmobile.db.model.TableDeviceInfo;
import com.zenvatro.base.vmobile.firebase.FirebaseHelper;
import com.zenvatro.base.vmobile.task.IOTask;
import com.zenvatro.base.vmobile.task.RxJava2;
import com.zenvatro.base.vmobile.task.Task;
import com.zenvatro.base.vmobile.task.UITask;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.lock.support.ProcessHelper;

import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribeno.solution.com.superspeed.ads.FinishActivity;
import pribeno.solution.com.superspeed.alarm2.AlarmService;
import pribeno.solution.com.superspeed.alarm2.Model.AlarmModel;
import pribeno.solution.com.superspeed.alarm2.Model.NotifyItem;
import pribeno.solution.com.superspeed.alarm2.Model.NotifyResponse;
import pribeno.solution.com.superspeed.alarm2.MyAlarmDataBase;
import pribeno.solution.com.superspeed.api.BaseObserver;
import pribeno.solution.com.superspeed.api.VMApi;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.AdsShowModel;
import pribeno.solution.com.superspeed.bean.ChargingModel;
import pribeno.solution.com.superspeed.bean.FileApkModel;
import pribeno.solution.com.superspeed.bean.FinishModel;
import pribeno.solution.com.superspeed.bean.ListAppModel;
import pribeno.solution.com.superspeed.bean.MessageEvent;
import pribeno.solution.com.superspeed.databinding.DrawerBaseBinding2;
import pribeno.solution.com.superspeed.main.ExitDialog;
import pribeno.solution.com.superspeed.main.HomeFragment;
import pribeno.solution.com.superspeed.notify.NotificationHelper;
import pribeno.solution.com.superspeed.permissions.PermissionHandler;
import pribeno.solution.com.superspeed.permissions.Permissions;
import pribeno.solution.com.superspeed.service.ChargingAppJobService;
import pribeno.solution.com.superspeed.service.ChargingAppService;
import pribeno.solution.com.superspeed.service.RemoveAppJobService;
import pribeno.solution.com.superspeed.service.RemoveAppService;
import pribeno.solution.com.superspeed.storage.ChargingDao;
import pribeno.solution.com.superspeed.ui.menu.MenuDrawerFragment;
import pribeno.solution.com.superspeed.ui.menu.MenuItem;
import pribeno.solution.com.superspeed.ui.menu.MenuItemClickListener;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;

public class MainNewMainActivity extends SplashBaseActivity<DrawerBaseBinding2> {

    private MenuDrawerFragment menuDrawerFragment;
    /**
     * Stays null unless bindAlarmService found no stored alarms. onDestroy unbinds only when it is
     * set and isAlarmBound is true.
     */
    public ServiceConnection alarmConnection = null;
    private boolean isAlarmBound;

    /**
     * Set only by onServiceConnected. Until then scheduleAlarm stores rows without arming them.
     */
    private AlarmService.MyBinder alarmBinder;

    private ExitDialog exitDialog;

    /**
     * Read from the intent extra in onAttachedToWindow and cleared at once when it is used, so one
     * attach consumes it.
     */
    private boolean showAdsFromNotify;

    /**
     * Holds the delayed startup work, so that onDestroy can drop it if the activity dies within
     * the 3.5 s delay.
     */
    private final Handler startupHandler = new Handler();

    /**
     * FinishActivity starts before this activity finishes. The ad callback then picks the cleanup.
     * If noAdShown is false, it posts FinishModel and destroys ads only when the finish popup is
     * loaded. If true, it clears sticky events and always destroys ads.
     */
    private void gotoActivityFinish() {
        Intent intent = new Intent(MainNewMainActivity.this, FinishActivity.class);
        startActivity(intent);
        finish();

        // The ad request goes out after finish() has already been called, so its callback can run
        // after this activity is gone. That is why it only touches singletons and EventBus.
        AdsOpenExitUtils.getInstance().showAdsFullFinish(new AdsUtils.OnListenerAdsFinishApplication() {
            @Override
            public void onFinish(boolean noAdShown) {
                if (!noAdShown) {
                    EventBus.getDefault().postSticky(new FinishModel());

                    if (AdsOpenExitUtils.getInstance().checkAdsPopupLoadedFinish()) {
                        System.out.println("XXXXXonDestroy2");
                        AdsUtils.getInstance().onDestroy();
                    }

                } else {
                    EventBus.getDefault().removeAllStickyEvents();
                    System.out.println("XXXXXonDestroy1");
                    AdsUtils.getInstance().onDestroy();
                }
            }
        });
    }

    /**
     * Works out whether the stored token still needs to be sent. Every "18" is removed from it,
     * and the result with "18" appended is compared with the stored value. Example: "abc18" gives
     * "abc", then "abc18", which is equal, so nothing is sent. "abc" gives "abc18", which is not
     * equal, so updateToken("abc") runs. An empty or missing token is skipped.
     */
    private void trimToken() {
        String token = PrefUtils.getString(MainNewMainActivity.this.getApplicationContext(), "KEY_TOKEN");
        if (!EmptyCheckUtils.isEmpty(token)) {
            String unmarked = token.replaceAll("" + 18, "");
            String marked = unmarked + 18;
            if (!marked.equals(token))
                updateToken(unmarked);
        }
    }

    /**
     * Registers the token with the backend; once it is accepted the stored token carries the
     * "18" mark, so trimToken does not send it again.
     */
    private void updateToken(String token) {
        TableDeviceInfo info = DatabaseUtil.getInstant(getApplicationContext()).getTabDeviceInfo();
        // All device fields come from the local device-info table. The OS release and the
        // manufacturer plus model are taken from Build.
        ApiRequests.registerDeviceToken(info.code, info.code, info.version, token, info.deviceID,
                Build.VERSION.RELEASE, Build.MANUFACTURER + " " + Build.MODEL, info.country, new ResponseObserver<ResponseBody>() {
                    @Override
                    protected void addDisposableManager(Disposable disposable) {
                    }

                    @Override
                    protected void onResponse(ResponseBody data) {
                        // Only a successful response stores the marked token. After a failure the
                        // stored value is left unmarked, so the next startup sends it again.
                        PrefUtils.put(getApplicationContext(), "KEY_TOKEN", token + 18);
                    }

                    @Override
                    protected void onFailure() {
                    }
                });
    }

    private void dismissExitDialog() {
        if (exitDialog != null)
            exitDialog.dismiss();
    }

    private void fetchPhoneCleanerConfig() {
        // The device-info row is read in preIO and handed to updateUI, where the config request is
        // sent. A null row gives empty device ID and country.
        RxJava2.execute(new Task<TableDeviceInfo>() {
            @Override
            public TableDeviceInfo preIO() {
                return DatabaseUtil.getInstant(MainNewMainActivity.this.getApplicationContext()).getTabDeviceInfo();
            }

            @Override
            public void updateUI(TableDeviceInfo deviceInfo) {
                System.out.println("callApiIpInfo" + deviceInfo);
                VMApi.getConfigPhoneCleaner((deviceInfo == null ? "" : deviceInfo.deviceID),
                        (deviceInfo != null ? deviceInfo.country : ""), new BaseObserver<NotifyResponse>() {
                            @Override
                            protected void addDisposableManager(Disposable disposable) {
                            }

                            @Override
                            protected void onResponse(final NotifyResponse apiDataResponse) {
                                // The config answer is stored in preferences under this class's
                                // name before it is turned into alarms.
                                PrefUtils.put(MainNewMainActivity.this, MainNewMainActivity.class.getName(), apiDataResponse);
                                scheduleAlarms(MainNewMainActivity.this, apiDataResponse);
                            }

                            @Override
                            protected void onFailure() {

                            }
                        });

                // Runs right after the config request is issued, without waiting for its answer or
                // depending on whether it succeeds.
                scheduleHourlyAlarm(MainNewMainActivity.this);

            }

        });


    }

    private void initChargingRecord() {
        ChargingDao chargingDao = new ChargingDao(this);
        // The fixed title works as a key, so the charging record is inserted only once across
        // launches.
        if (chargingDao.exists("charging_battery_device")) {
            return;
        }

        ChargingModel chargingRecord = new ChargingModel();
        chargingRecord.title = "charging_battery_device";
        chargingRecord.time_start = System.currentTimeMillis();
        chargingRecord.active = 1;
        chargingDao.insert(chargingRecord);

    }

    private void setupMenuDrawer() {
        /* Menu**/
        menuDrawerFragment = ((MenuDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer));
        // Set up the drawer.
        menuDrawerFragment.setupDrawer(R.id.navigation_drawer, binding.drawerLayout);
        // Every menu item click toggles the drawer.
        menuDrawerFragment.setClickListener(new MenuItemClickListener<MenuItem>() {
            @Override
            public void onItemClick(MenuItem item, int position) {
                toggleDrawer();

            }
        });
    }

    private void bindAlarmService() {

        MyAlarmDataBase alarmDataBase = new MyAlarmDataBase(this);
        List<AlarmModel> alarmModels = alarmDataBase.getAllAlarms();

        // The service is started and bound only when no alarms are stored yet. When rows already
        // exist, alarmBinder stays null and scheduleAlarm never arms them directly.
        if (alarmModels.size() == 0) {

            Intent intent = new Intent(this, AlarmService.class);
            startService(intent);

            alarmConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    alarmBinder = (AlarmService.MyBinder) iBinder;
                    isAlarmBound = true;
                    // Rows stored by a config answer that came before the binding are armed now.
                    for (AlarmModel alarmModel : new MyAlarmDataBase(MainNewMainActivity.this).getAllAlarms())
                        alarmBinder.setSingleAlarm(MainNewMainActivity.this, alarmModel);
                    Log.d("AddActivity", "Binding service");
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    isAlarmBound = false;
                }
            };

            // BIND_AUTO_CREATE creates the service if needed. The connection callback arrives
            // later on the main thread, which is why rows stored in the meantime are armed there.
            bindService(intent, alarmConnection, Context.BIND_AUTO_CREATE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_new;
    }

    private void showExitDialog() {
        // Any dialog already open is dismissed first, so repeated back presses do not stack
        // dialogs.
        dismissExitDialog();
        exitDialog = new ExitDialog();
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a loaded exit ad, the app leaves through FinishActivity. Otherwise
                        // every activity in the task is finished and the process is ended at once.
                        if (AdsOpenExitUtils.getInstance().checkAdsPopupLoadedFinish())
                            gotoActivityFinish();
                        else {
                            finishAffinity();
                            ProcessHelper.exitProcess(MainNewMainActivity.this);
                        }
                    }
                });

            }
        });
        exitDialog.show(getSupportFragmentManager(), "");
    }


    private void startBackgroundServices() {
        startForegroundServices(MainNewMainActivity.this);
    }

    private void startServicesPlain() {
        startService(new Intent(this, RemoveAppService.class));
        startService(new Intent(this, ChargingAppService.class));
    }


    @Override
    protected void initActivity() {

        // The background step does nothing. onPostExecute then runs on the main thread, and only
        // from that point is menuDrawerFragment set, which is why onBackPressed checks it for
        // null.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                replaceFragment(HomeFragment.newInstance(), null);

                setupMenuDrawer();
            }
        }.execute();


    }

    public void toggleDrawer() {
        menuDrawerFragment.toggleDrawer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is used up once: the event is posted and the flag is reset, so later results do
        // not post it again.
        if (PrefUtils.getBoolean(this, "KEY_COMPLETE")) {
            EventBus.getDefault().post(new MessageEvent(1));
            PrefUtils.put(this, "KEY_COMPLETE", false);
        }
    }

    @Override
    public int getContainerId() {
        return R.id.flContent;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        RxJava2.execute(new UITask() {
            @Override
            public void doInUIThread() {
                // An in-app open skips the open ad. Without the notify extra, the default true
                // chooses the open-app ad path, and false chooses the ordinary full ad.
                if (getIntent().getBooleanExtra("KEY_IN_APP_OPEN", false))
                    return;
                showAdsFromNotify = getIntent().getBooleanExtra("KEY_SHOW_ADS_FROM_NOTIFY", true);
                System.out.println("isFinishTimeConfig->BD" + showAdsFromNotify);

                if (showAdsFromNotify) {
                    showAdsFromNotify = false;
                    // show ads appOpen
                    AdsUtils.getInstance().showFullAdsOpenApp(MainNewMainActivity.this, new AdsUtils.OnCallApiAds() {
                        @Override
                        public void onSuccess(boolean isSuccess) {
                            AdsUtils.getInstance().showAdsFullOpenApp(MainNewMainActivity.this);
                        }
                    });
                } else {
                    AdsUtils.getInstance().showAdsFull(null);
                }

            }


        });


        binding.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
            }
        });

        // The whole startup sequence runs 3500 ms after attach. bindAlarmService comes before
        // fetchPhoneCleanerConfig, but either one may complete first.
        startupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // On API 28 and above, services start only from the handler's onRetry. A denial
                // leaves them not started.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Foreground service permission
                    String[] permissions = new String[]{Manifest.permission.FOREGROUND_SERVICE};
                    Permissions.Options options = new Permissions.Options();
                    options.setInfo("Info");
                    options.setWarning("Warning");
                    Permissions.request(MainNewMainActivity.this, permissions, null,
                            options, new PermissionHandler() {
                                @Override
                                public void onRetry() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        // call register background service
                                        startBackgroundServices();
                                    } else {
                                        // call register normal service
                                        startServicesPlain();
                                    }
                                }

                                @Override
                                public void onPermissionsDenied(Context context, ArrayList<String> deniedPermissions) {

                                }
                            });

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // call register background service
                    startBackgroundServices();
                } else {
                    // call register normal service
                    startServicesPlain();
                }


                bindAlarmService();

                trimToken();

                fetchPhoneCleanerConfig();

                saveInstalledApps(MainNewMainActivity.this);

                initChargingRecord();

                AdsUtils.getInstance().loadAdsNativeExitApp(MainNewMainActivity.this);

                NotificationHelper mHelper = new NotificationHelper(getApplicationContext());
                mHelper.show();

            }
        }, 3500);

        // Firebase is set up at once on every attach, unlike the delayed startup work above.
        FirebaseHelper.init(getApplicationContext());
    }


    @Override
    public void onBackPressed() {
        System.out.println("xxxxxxx11111");
        // Until the home fragment and drawer are set up, back presses are ignored.
        if (menuDrawerFragment == null) {
            return;
        }
        if (!menuDrawerFragment.isDrawerOpen()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showExitDialog();
                }
            });
        } else {
            toggleDrawer();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including the 3.5 s startup
        // runnable if it has not yet run.
        startupHandler.removeCallbacksAndMessages(null);
        try {
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered. The exception is caught so that onDestroy still resets the preferences
            // and calls super.
            if (alarmConnection != null)
                if (isAlarmBound)
                    unbindService(alarmConnection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        PrefUtils.put(this, "time.battery.optimize", 0L);
        PrefUtils.put(this, "time.change.battery.optimize", 0);
        super.onDestroy();
    }

    /**
     * Being sticky, an AdsShowModel posted before this activity registered is delivered on
     * registration in onStart, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowAds(AdsShowModel showModel) {
        if (showModel != null && showModel.isShowAds) {
            AdsUtils.getInstance().showAdsFull(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events reach this activity only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("NewApi")
    private void startForegroundServices(Context context) {
        // Only API 26 starts the two services as foreground services. API 27 and above schedule
        // jobs with IDs 112 and 113, and below 26 this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            context.startForegroundService(new Intent(context, RemoveAppService.class));
            context.startForegroundService(new Intent(context, ChargingAppService.class));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            scheduleJob(context, RemoveAppJobService.class.getName(), 112);
            scheduleJob(context, ChargingAppJobService.class.getName(), 113);
        }
    }

    private void saveInstalledApps(Context context) {
        // preIO builds the list and updateUI stores it. The store is skipped if the activity is
        // finishing by then.
        RxJava2.execute(new Task<ListAppModel>() {
            @Override
            public void updateUI(ListAppModel allInstalledApps) {
                if (context != null && !isFinishing())
                    PrefUtils.put(context, ListAppModel.class.getName(), allInstalledApps);
            }

            @Override
            public ListAppModel preIO() {
                List<ApplicationInfo> list = context.getPackageManager().getInstalledApplications(
                        PackageManager.GET_META_DATA);
                ListAppModel listAppModel = new ListAppModel();
                listAppModel.list = new ArrayList<>();
                for (ApplicationInfo applicationInfo : list) {
                    FileApkModel fileApkModel = new FileApkModel();
                    // The label is null when the package cannot be looked up, so stored entries
                    // may hold a null name.
                    fileApkModel.nameApk = getAppLabel(context, applicationInfo.packageName);
                    fileApkModel.packageName = applicationInfo.packageName;
                    listAppModel.list.add(fileApkModel);
                }

                return listAppModel;
            }
        });


    }

    private String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        String applicationName = null;
        try {
            System.out.println("here is final package name " + packageName);
            ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            applicationName = pm.getApplicationLabel(ai).toString();
            System.out.println("here is final package name-->" + applicationName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null when the package is not found, because the exception is only printed.
        return applicationName;
    }

    //New Alarm
    public void scheduleAlarms(Context context, NotifyResponse apiDataResponse) {
        if (context == null)
            return;
        MyAlarmDataBase alarmDataBase = new MyAlarmDataBase(context);
        List<AlarmModel> alarmModels = alarmDataBase.getAllAlarms();
        // New alarms are created only when none are stored and the answer has a list. Otherwise
        // existing rows are updated on an IO thread, and that path is also taken when no rows are
        // stored but the answer or its list is null.
        if (alarmModels.size() == 0 && apiDataResponse != null && apiDataResponse.list != null) {
            for (NotifyItem notifyItem : apiDataResponse.list) {

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

                // The offset is in minutes, as everywhere else. Only the time of day is kept.
                // Example: an offset of 60 at 10:15:00 gives "11:15:00", even on the next day.
                calendar.setTimeInMillis(calendar.getTimeInMillis() + (notifyItem.offset_time_show_notify * 60L * 1000L));
                String timeOfDay = timeFormat.format(calendar.getTime());
                scheduleAlarm(context, timeOfDay, notifyItem);
                Log.i("setAlarmUtils", timeFormat.format(calendar.getTime()));
            }
        } else {
            RxJava2.execute(new IOTask() {
                @Override
                public void doInIOThread() {
                    System.out.println("JACKY:->update");
                    updateAlarms(context, alarmModels, apiDataResponse);
                }
            });
        }

    }

    public void scheduleAlarm(Context context, String timeSet, NotifyItem notifyItem) {
        if (context == null)
            return;

        // The repeat code is a random number from 1 to 100 inclusive.
        String stringRepeat = String.valueOf(new Random().nextInt(100) + 1);
        MyAlarmDataBase alarmDataBase = new MyAlarmDataBase(context);
        // addAlarm's result is passed to getAlarm to read back the stored row. The setters after
        // it write the same values to it again before updateAlarm saves it.
        AlarmModel alarmModel = alarmDataBase.getAlarm(alarmDataBase
                .addAlarm(new AlarmModel(notifyItem.type, timeSet, "conventional", "every day",
                        stringRepeat, "Bell", "true", notifyItem.title,
                        notifyItem.getTextButton(),
                        notifyItem.message, notifyItem.offset_time_show_notify)));

        alarmModel.setTitle(notifyItem.type);
        alarmModel.setTime(timeSet);
        alarmModel.setRepeatType("every day");
        alarmModel.setRepeatCode(stringRepeat);
        alarmModel.setWakeType("conventional");
        alarmModel.setActive("true");
        alarmModel.setRing("Bell");

        alarmModel.setTitleContent(notifyItem.title);
        alarmModel.setStrButton(notifyItem.getTextButton());
        alarmModel.setMessage(notifyItem.message);
        alarmModel.setTimeOffset(notifyItem.offset_time_show_notify);

        alarmDataBase.updateAlarm(alarmModel);
        Log.i("setAlarmUtils", ":" + alarmBinder);

        // When the service is not bound yet, the row is armed once the binding connects.
        if (alarmBinder != null) {
            Log.i("setAlarmUtils", "111111");
            alarmBinder.setSingleAlarm(MainNewMainActivity.this, alarmModel);
        }
    }


    @SuppressLint("LongLogTag")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void scheduleJob(Context context, String className, int idJob) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ComponentName componentName = new ComponentName(context.getPackageName(), className);
        // The job may start after a delay of 1 second at the earliest and is persisted. The
        // backoff is 10 ms with a linear policy.
        JobInfo jobInfo = new JobInfo.Builder(idJob, componentName)
                .setMinimumLatency(1 * 1000)
                .setPersisted(true)
                .setBackoffCriteria(TimeUnit.MILLISECONDS.toMillis(10), JobInfo.BACKOFF_POLICY_LINEAR)
                .build();
        // A scheduling failure is only logged and is not retried.
        if (jobScheduler.schedule(jobInfo) == JobScheduler.RESULT_SUCCESS) {
            Log.d("startSuperForegroundService", "startJobScheduler ------ success!!!");
        } else {
            Log.d("startSuperForegroundService", "startJobScheduler ------ fail!!!");

        }
    }
}
