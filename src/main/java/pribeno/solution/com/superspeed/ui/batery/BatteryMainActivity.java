/*
 * Runs a battery-saving screen along one of two paths, chosen on entry by
 * AppStateUtil.isBatterySaveDue. When no save is due, it shows the running layout briefly and then
 * jumps to the result page. When a save is due, a background task picks a random subset of
 * launchable apps, their icons fly toward the screen centre, and the apps are then listed for the
 * user to check. Pressing save moves the checked apps into runningApps, shows them in a grid, asks
 * ProcessManager to kill running apps and plays CleanAnimator. After that the save is recorded,
 * and the result page runs a timer, a full-screen ad and the completion view, with the shared
 * handler, battery level and icon lists tying the steps together until onDestroy releases them.
 */
package pribeno.solution.com.superspeed.ui.batery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnProcessListener;
import pribeno.solution.com.superspeed.moreclean.MoreCleanAdapter;
import pribeno.solution.com.superspeed.moreclean.MoreCleanHelper;
import pribeno.solution.com.superspeed.databinding.BatteryBinding;
import pribeno.solution.com.superspeed.manager.ProcessManager;
import pribeno.solution.com.superspeed.utils.CountDownTimerManager;
import pribeno.solution.com.superspeed.utils.IntentUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.ScreenUtils;
import pribeno.solution.com.superspeed.utils.ViewAnimator;
import pribeno.solution.com.superspeed.view.AppStateUtil;
import pribeno.solution.com.superspeed.widget.battery.SOCGauge;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.utils.ScreenUtil;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

import tyrantgit.explosionfield.ExplosionField;

public class BatteryMainActivity extends SplashBaseActivity<BatteryBinding> {
    /**
     * Also used as the key of the 30 s countdown timer created in the due branch.
     */
    public static final String TAG = BatteryMainActivity.class.getSimpleName();
    private TextViewApp savePowerButton, titleText;
    /**
     * launchableApps holds every installed app with a launch intent, in shuffled order; randomApps
     * is the prefix of it chosen for display.
     */
    private ArrayList<ApplicationInfo> launchableApps = new ArrayList<>(), randomApps;
    /**
     * appInfos backs the selection list; runningApps receives the checked rows when save is
     * pressed and then feeds the grid and the clean animation.
     */
    private ArrayList<AppProcessInfo> appInfos = new ArrayList<>(), runningApps = new ArrayList<>();
    /**
     * Icon views built in LoadAppsTask and attached to rltContainer by animateIcons.
     */
    private List<ImageView> appIcons;
    private Handler handler;
    private ExplosionField explosionField;
    /**
     * addedIconCount counts icons attached in the current animateIcons pass; pendingAnimations
     * rises once per icon built and falls as each fly-away animation ends.
     */
    private int addedIconCount, pendingAnimations = 0;
    /**
     * Lets AdapterSwapListener set the list adapter at most once.
     */
    private boolean adapterPending = true;
    private Runnable pollRunnable;
    private AppSelectAdapter appSelectAdapter;
    private RunningAppAdapter runningAdapter;
    /**
     * saveDue is the due flag read on entry, before the clean marks the save; completeShown lets
     * showCompleteView run its body only once, since both ad callbacks call it.
     */
    private boolean saveDue, completeShown;
    /**
     * Measured height of the completion header, used to park and then slide the scroll content.
     */
    private int headerHeight;
    private MoreCleanAdapter completeAdapter;
    private int batteryLevel;
    /**
     * Static and overwritten by every drawableToBitmap call, so it refers only to the last icon
     * converted; onDestroy recycles that one.
     */
    private static Bitmap cachedBitmap;
    /**
     * Start value for animateLevel; at 0 the gauge counts up from empty to batteryLevel.
     */
    private int targetLevel = 0;
    private RelativeLayout runBatteryLayout;
    private RelativeLayout dataLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout scanDoneLayout;
    private ListView appList;
    private RecyclerView gridView;
    /**
     * ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state straight away,
     * and later changes keep batteryLevel updated.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The raw EXTRA_LEVEL is stored without dividing by EXTRA_SCALE, and 0 is used when
            // the extra is absent; animateLevel treats it as its upper bound.
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        }
    };
    private SOCGauge socGauge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery;
    }

    @Override
    protected void initActivity() {
        appList = (ListView) findViewById(R.id.listView);
        loadingLayout = findViewById(R.id.loadingBatter);
        dataLayout = findViewById(R.id.dataContent);
        savePowerButton = (TextViewApp) findViewById(R.id.savePower);
        socGauge = (SOCGauge) findViewById(R.id.SOC);
        runBatteryLayout = findViewById(R.id.runBattery);
        gridView = (RecyclerView) findViewById(R.id.gv);
        titleText = (TextViewApp) findViewById(R.id.titleBatterSelect);
        scanDoneLayout = findViewById(R.id.scanDone);
        // Captured before markBatterySaved runs at the end of the clean, so the completion
        // text reflects the state on entry.
        saveDue = AppStateUtil.isBatterySaveDue(this);
        // No save due: selection is skipped. A launch carrying the "open_app" extra waits 5000 ms
        // before the result page; any other launch waits 1000 to 1999 ms.
        if (!AppStateUtil.isBatterySaveDue(this)) {
            boolean isOpenAppFromNotify = getIntent() != null && getIntent().hasExtra("open_app");
            System.out.println("isOpenAppFromNotify" + isOpenAppFromNotify);
            runBatteryLayout.setVisibility(View.VISIBLE);
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showResultPage();
                }
            }, isOpenAppFromNotify ? 5000 : 1000 + new Random().nextInt(1000));
        } else {
            // Save due: sets up the explosion overlay, the icon list and the timer, shows the
            // loading layout and starts loading apps. LoadAppsTask starts before appSelectAdapter
            // is assigned, but the adapter is only used after onPostExecute on the UI thread, by
            // which time this method has finished.
            appOpened = true;
            explosionField = ExplosionField.attach2Window(this);
            appIcons = new ArrayList<>();
            handler = new Handler();
            CountDownTimerManager.initialize(this);
            CountDownTimerManager.getInstance().createTimer(30000, 1000, TAG);
            setLoadingState(true);
            new LoadAppsTask().execute();
            appSelectAdapter = new AppSelectAdapter(this, new OnProcessListener() {
                @Override
                public void onProcess(AppProcessInfo appProcessInfo) {
                    // Keeps the title count in step with the number of checked rows each time a
                    // row changes.
                    titleText.setText(String.format(getString(R.string.title_batter_app_select), appSelectAdapter.getCheckedItems().size()));
                }
            });
        }
        // Registered in both branches, matching the unconditional unregister in onDestroy.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        savePowerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter exists only in the due branch, so the button acts only there.
                if (appSelectAdapter != null && runningApps != null) {
                    appOpened = false;
                    runningApps.addAll(appSelectAdapter.getCheckedItems());
                    // Passing true zooms the list out, empties it as the zoom starts and calls
                    // showRunningBattery when it ends.
                    animateListLayout(true);
                    animateSaveButton(false);
                }
            }
        });

        binding.rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.rateApp(BatteryMainActivity.this);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // All release steps share one try, so an exception skips the remaining steps but still
        // reaches super.onDestroy.
        try {
            if (handler != null) {
                // Drops every runnable still queued on the current handler, including the poll
                // loop that reposts itself.
                handler.removeCallbacksAndMessages(null);
            }
            handler = null;
            if (pollRunnable != null) {
                pollRunnable = null;
            }
            if (explosionField != null) {
                explosionField.clear();
            }
            if (appIcons != null) {
                appIcons.clear();
            }
            // Recycles only the last bitmap drawableToBitmap produced, because the field is
            // overwritten for each icon.
            if (cachedBitmap != null) {
                cachedBitmap.recycle();
            }
            if (binding.SOC != null) {
                binding.SOC.onDestroy();
            }

            if (batteryReceiver != null) {
                unregisterReceiver(batteryReceiver);
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * doInBackground builds the app rows and icon views; onPostExecute starts the icon animation
     * on the UI thread unless the task was cancelled or the activity is finishing.
     */
    private class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            if (appInfos != null) {
                appInfos.clear();
            }
            // Launchable apps come back shuffled, so taking a prefix in pickRandomApps gives a
            // random selection.
            launchableApps = filterLaunchable((ArrayList<ApplicationInfo>) getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA));
            randomApps = pickRandomApps(launchableApps);
            ArrayList<Drawable> drawables = new ArrayList<>();
            // First pass turns each chosen app's icon into a bitmap; when loadAppIcon or
            // drawableToBitmap returns null, the BitmapDrawable receives null.
            for (ApplicationInfo packageInfo : randomApps) {
                if (isFinishing()) {
                    cancel(true);
                }
                drawables.add(new BitmapDrawable(drawableToBitmap(loadAppIcon(BatteryMainActivity.this, packageInfo.packageName))));
            }
            // Second pass builds the selection rows; an app whose package lookup throws
            // NameNotFoundException is skipped, so appInfos can end up shorter than drawables.
            for (ApplicationInfo packageInfo : randomApps) {
                try {
                    if (isFinishing()) {
                        cancel(true);
                    }
                    String label = packageInfo.loadLabel(getPackageManager()).toString();
                    Drawable icon = getPackageManager().getApplicationIcon(packageInfo.packageName);
                    appInfos.add(new AppProcessInfo(label, icon, 0L, packageInfo.packageName, null, 1, true));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            for (int i = 0; i < drawables.size(); i++) {
                if (isFinishing()) {
                    cancel(true);
                }
                // One pending animation per icon built; AdapterSwapListener decrements it as each
                // fly-away ends.
                pendingAnimations++;
                ImageView imageView = new ImageView(BatteryMainActivity.this);
                imageView.setImageDrawable(drawables.get(i));
                // Fixed 400 x 400 pixel icon views.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(400, 400);
                imageView.setLayoutParams(layoutParams);
                // randomOffset places each start position off the visible area, to the left or
                // right and above or below.
                int startX = randomOffset(ScreenUtils.getScreenWidth(BatteryMainActivity.this), 2, true);
                int startY = randomOffset(ScreenUtils.getScreenHeight(BatteryMainActivity.this), 2, false);
                imageView.setX(startX);
                imageView.setY(startY);
                appIcons.add(imageView);
            }
            drawables.clear();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (!isCancelled() && !isFinishing()) {
                restartIconAnimation();
            }
        }
    }

    /**
     * Attaches every icon and schedules icon i to fly at i * 200 ms; with 10 icons, the last
     * starts at 1800 ms. The list-showing runnable is posted with that same final delay, so the
     * list appears as the last icon begins its flight.
     */
    private void animateIcons() {
        addedIconCount = 0;
        for (int i = 0; i < appIcons.size(); i++) {
            final ImageView icon = appIcons.get(i);
            if (icon != null) {
                binding.rltContainer.addView(icon);
                addedIconCount++;
                if (handler != null) {
                    handler.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing())
                                        flyAway(icon, 2000);
                                }
                            },
                            i * 200);
                    // Only the final index schedules the switch from the loading layout to the
                    // list, title count and gauge.
                    if (i == appIcons.size() - 1) {
                        handler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing()) {
                                            savePowerButton.setVisibility(View.GONE);
                                            appSelectAdapter.setData(appInfos);
                                            appList.setAdapter(appSelectAdapter);
                                            setLoadingState(false);
                                            animateListLayout(false);
                                            // targetLevel is 0 here, so the gauge counts up one
                                            // step about every 10 ms until it reaches
                                            // batteryLevel.
                                            animateLevel(targetLevel);
                                            titleText.setText(String.format(getString(R.string.title_batter_app_select), appSelectAdapter.getCheckedItems().size()));

                                        }
                                    }
                                },
                                i * 200);
                    }

                }
            }
        }

    }

    /**
     * When CleanAnimator reports finish, the save is recorded with markBatterySaved 500 ms later
     * and the result page is shown.
     */
    private void runCleanAnimation() {
        CleanAnimator.start(runningApps, gridView, explosionField, new CleanAnimator.CleanFinishListener() {
            @Override
            public void onFinish(boolean isFinish) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppStateUtil.markBatterySaved(BatteryMainActivity.this);
                        showResultPage();
                    }
                }, 500);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void killRunningApps() {
        // The emitted Long is ignored; subscribing only triggers the kill.
        ProcessManager.getInstance().killAllBatteryRunningAppObserable()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long freedBytes) throws Exception {
                    }
                });
    }

    /**
     * Reached when the list zoom-out ends. Shows the checked apps in a six-column grid, starts the
     * poll loop and, after 2000 ms, starts the kill and the clean animation together.
     */
    private void showRunningBattery() {
        runBatteryLayout.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 6);
        gridView.setLayoutManager(layoutManager);
        System.out.println("showRunningBattery" + runningApps);
        runningAdapter = new RunningAppAdapter(runningApps);
        gridView.setAdapter(runningAdapter);
        startPollLoop();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                killRunningApps();
                runCleanAnimation();
            }
        }, 2000);

    }

    /**
     * After 500 ms, fades the done view out and the completion view in, and places the scroll
     * content at screen height minus header height. With a 2000 px screen and a 300 px header it
     * sits at 1700, and -285 is passed as its translation once the fade ends.
     */
    private void showCompleteView() {
        if (completeShown) {
            return;
        }
        completeShown = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appOpened = true;
                        findViewById(R.id.completeView).setAlpha(0.0f);
                        findViewById(R.id.completeView).setVisibility(View.VISIBLE);
                        headerHeight = findViewById(R.id.viewHeaderComplete).getHeight();
                        binding.nestScroll.setY(ScreenUtil.getScreenHeight(BatteryMainActivity.this) - headerHeight);
                        ViewAnimator.fadeOut(binding.cleanDone, 300);
                        ViewAnimator.fadeIn(findViewById(R.id.completeView), 350).addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ((TextView) findViewById(R.id.textComplete)).setText(!saveDue ? "You had just optimized!" : "optimized!");
                                completeAdapter = new MoreCleanAdapter(BatteryMainActivity.this);
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(BatteryMainActivity.this));
                                binding.recyclerView.setAdapter(completeAdapter);
                                completeAdapter.setItems(MoreCleanHelper.getItems(BatteryMainActivity.this, 3));
                                ViewAnimator.fadeInWithTranslation(findViewById(R.id.nestScroll), 1000, -headerHeight + 15);
                                rescheduleAlarm(BatteryMainActivity.this, "battery_save");
                            }
                        });
                        // Stored as soon as the completion view starts fading in, not when the
                        // fade ends.
                        PrefUtils.putValue(BatteryMainActivity.this, "KEY_COMPLETE", true);
                    }
                });
            }
        }, 500);
    }

    /**
     * Shared end point of both paths. Starts both native ads, hides the running, loading and list
     * layouts and shows the done view. When the 600 timer finishes, a full-screen ad is requested
     * 200 ms later, and either callback leads to showCompleteView.
     */
    private void showResultPage() {
        ((AdsNativeView) findViewById(R.id.adsOne)).loadAds();
        ((AdsNativeView) findViewById(R.id.adsTwo)).loadAds();
        runBatteryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
        binding.cleanDone.setVisibility(View.VISIBLE);
        TimerView timerView = findViewById(R.id.timer);
        timerView.start(600, new TimerView.OnTimeViewListener() {
            @Override
            public void onTimeViewFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdsUtils.getInstance().showAdsFull(new AdsUtils.OnListenerAds() {
                            @Override
                            public void onCloseAds() {
                                showCompleteView();
                            }

                            @Override
                            public void onShow(boolean isShowAds, String type) {
                                showCompleteView();
                            }
                        });
                    }
                }, 200);
            }
        });
    }

    /**
     * Replaces the activity's handler with a new one and posts a runnable that, after a first 100
     * ms, reposts itself every 500 ms with no other work per tick, until onDestroy clears this
     * handler.
     */
    public void startPollLoop() {
        handler = new Handler();
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 500);
            }
        };
        handler.postDelayed(pollRunnable, 100);
    }

    public void restartIconAnimation() {
        // Empties the container before reattaching icons, since addView throws for a view that
        // already has a parent.
        binding.rltContainer.removeAllViews();
        addedIconCount = 0;
        animateIcons();
    }

    /**
     * Sets the gauge on the UI thread, then after about 10 ms on a new thread repeats with level +
     * 1 while level < batteryLevel. batteryLevel is read at each step, so later broadcasts are
     * followed.
     */
    private void animateLevel(final int level) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socGauge.setValue(level);
            }
        });
        // Each step starts its own thread; counting from 0 to a level of 80 starts 81 threads, and
        // the last one stops because 80 < 80 is false.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (level < batteryLevel) {
                    animateLevel(level + 1);
                }
            }
        }).start();
    }

    /**
     * With show true: zoom_out, clear the list at the start, then showRunningBattery at the end.
     * With show false: zoom_in on the filled list, then the save button animates in.
     */
    private void animateListLayout(final boolean show) {
        Animation animation = AnimationUtils.loadAnimation(this, show ? R.anim.zoom_out_anim : R.anim.zoom_in_anim);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        appList.setLayoutAnimation(controller);
        appList.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (show) {
                    // runningApps already received the checked rows in the click handler, so
                    // clearing the adapter here loses nothing the grid needs.
                    appSelectAdapter.clear();
                    appSelectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (show) {
                    showRunningBattery();
                } else {
                    animateSaveButton(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        appList.startLayoutAnimation();
    }

    /**
     * The loading and data layouts are shown one at a time, and the running layout is hidden in
     * both cases.
     */
    private void setLoadingState(boolean loading) {
        runBatteryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        dataLayout.setVisibility(!loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps apps that have a launch intent, skipping any whose lookup throws, then shuffles the
     * result.
     */
    private ArrayList<ApplicationInfo> filterLaunchable(ArrayList<ApplicationInfo> allApps) {
        ArrayList<ApplicationInfo> result = new ArrayList<>();
        for (ApplicationInfo info : allApps) {
            try {
                if (getPackageManager().getLaunchIntentForPackage(info.packageName) != null) {
                    result.add(info);
                    System.out.println("<<< applist Size" + result.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Collections.shuffle(result);
        return result;
    }

    /**
     * count is 5..39, from 5 + nextInt(35). With at least count apps the first count are returned;
     * with fewer, but more than 5, the first 5 + nextInt(size - 5); with 5 or fewer none.
     */
    private ArrayList<ApplicationInfo> pickRandomApps(ArrayList<ApplicationInfo> source) {
        final int MIN_APPS = 5;
        ArrayList<ApplicationInfo> result = new ArrayList<>();
        Random rand = new Random();
        int count = MIN_APPS + rand.nextInt(35);
        if (count <= source.size()) {
            for (int i = 0; i < count; i++) {
                result.add(source.get(i));
                System.out.println("randomApps random apps result" + "<=" + count + " >>" + result.size());
            }
        } else {
            if (source.size() > MIN_APPS) {
                // With 12 apps and a count of 30, newCount is 5 + nextInt(7), so 5 to 11; this
                // branch never takes every app.
                int newCount = MIN_APPS + rand.nextInt(source.size() - MIN_APPS);
                for (int i = 0; i < newCount; i++) {
                    result.add(source.get(i));
                    System.out.println("randomApps random apps result" + ">= " + newCount + " >>" + result.size());
                }
            }
        }
        System.out.println("randomApps random apps size" + result.size());
        return result;
    }

    @SuppressLint("WrongConstant")
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // createBitmap rejects sizes of 0 or less, and drawables without an intrinsic size report
        // -1, so those give null.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Opaque drawables get RGB_565, two bytes per pixel with no alpha; all others get
        // ARGB_8888, four bytes per pixel.
        cachedBitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(cachedBitmap);
        // Bounds equal to the intrinsic size make the drawing fill the whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return cachedBitmap;
    }

    /**
     * Returns null when the package lookup throws or the info has no applicationInfo; exceptions
     * are printed, not rethrown.
     */
    public static Drawable loadAppIcon(Context ctx, String packageName) {
        Drawable icon = null;
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            if (pInfo != null) {
                if (pInfo.applicationInfo != null) {
                    icon = pInfo.applicationInfo.loadIcon(ctx.getPackageManager());
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return icon;
    }

    /**
     * Over duration ms, spins the icon 720 degrees, shrinks both scales to 0 and animates
     * translation from its current value. setX stored the off-screen start in that translation, so
     * the icon travels inward. With a 1080 px screen and a 400 px icon, the X target is 540 - 200
     * = 340; the Y target also uses the icon width and subtracts 15.
     */
    private void flyAway(View iconView, int duration) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 720f);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(iconView, "translationX", ScreenUtils.getScreenWidth(this) / 2 - (iconView.getWidth() / 2));
        ObjectAnimator translateY = ObjectAnimator.ofFloat(iconView, "translationY", ScreenUtils.getScreenHeight(this) / 2 - (iconView.getWidth() / 2) - 15);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(iconView, "alpha", 1f, 0f);
        ObjectAnimator zoom = ObjectAnimator.ofFloat(iconView, "scaleX", 1f, 0f);
        ObjectAnimator zoomY = ObjectAnimator.ofFloat(iconView, "scaleY", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.play(rotation).
                with(translateX).
                with(translateY).
                with(zoom).
                with(zoomY);
        set.setDuration(duration);
        set.addListener(new AdapterSwapListener());
        set.start();

    }

    /**
     * One listener per fly-away set. When addedIconCount is exactly 2, the first set to finish
     * assigns the list adapter early; with any other count, that is left to the final runnable in
     * animateIcons.
     */
    class AdapterSwapListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pendingAnimations--;
            if (adapterPending && addedIconCount == 2) {
                appList.setAdapter(appSelectAdapter);
                System.out.println("DKM1111");
                adapterPending = false;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * When showing, the button is made visible before its animation runs; when hiding, GONE is set
     * only after the out animation ends so the animation stays visible. setAnimation followed by
     * startNow begins it immediately.
     */
    private void animateSaveButton(final boolean show) {
        if (savePowerButton == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this, show ? R.anim.btn_in_animation : R.anim.btn_out_animation);
        if (show) {
            savePowerButton.setVisibility(View.VISIBLE);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    savePowerButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        savePowerButton.setAnimation(animation);
        animation.startNow();
    }

    /**
     * Draws an offset in [minOffset, maxOffset) and moves it past the centre. With a 1080 px width
     * (centre 540), an offset of 700 returns 1240 and an offset of 300 returns -840. Every result
     * is at least centre + minOffset away from 0, and nextInt throws when maxOffset is not greater
     * than minOffset.
     */
    private int randomOffset(int maxOffset, int minOffset, boolean isWidth) {
        int randomOffset = new Random().nextInt(maxOffset - minOffset) + minOffset;
        if (isWidth) {
            int screenCenter = ScreenUtils.getScreenWidth(this) / 2;
            if (randomOffset >= screenCenter) {
                return screenCenter + randomOffset;
            } else {
                return -(screenCenter + randomOffset);
            }
        } else {
            int screenCenter = ScreenUtils.getScreenHeight(this) / 2;
            if (randomOffset >= screenCenter) {
                return screenCenter + randomOffset;
            } else {
                return -(screenCenter + randomOffset);
            }
        }
    }
}
