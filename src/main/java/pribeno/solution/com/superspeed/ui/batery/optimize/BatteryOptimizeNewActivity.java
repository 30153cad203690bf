/*
 * Runs a battery-optimize screen in one of two flows, chosen at start by
 * AppStateUtil.isBatteryOptimizeDue. When optimization is due, a background task collects
 * launchable installed apps and their icons, and the grid shows the icons ten at a time. Meanwhile
 * a ValueAnimator counts the minutes figure up from the stored optimize time by targetMinutes. Two
 * seconds after that count ends, the running layout appears, running apps are killed through
 * ProcessManager, and the state is marked optimized. Both flows end in startTimerThenAds, which
 * runs a timer, shows a full-screen ad and then the completion view. initActivity must compute
 * targetMinutes before onAttachedToWindow starts the animator.
 */
package pribeno.solution.com.superspeed.ui.batery.optimize;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.databinding.CleanResultBinding;
import pribeno.solution.com.superspeed.manager.ProcessManager;
import pribeno.solution.com.superspeed.moreclean.MoreCleanAdapter;
import pribeno.solution.com.superspeed.moreclean.MoreCleanHelper;
import pribeno.solution.com.superspeed.ui.batery.optimize.adapter.AppIconGridAdapter;
import pribeno.solution.com.superspeed.utils.CountDownTimerManager;
import pribeno.solution.com.superspeed.utils.IntentUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.ViewAnimator;
import pribeno.solution.com.superspeed.view.AppStateUtil;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.utils.ScreenUtil;

public class BatteryOptimizeNewActivity extends SplashBaseActivity<CleanResultBinding> {
    public static final String TAG = BatteryOptimizeNewActivity.class.getSimpleName();
    private MoreCleanAdapter adapter;
    /**
     * Set by the first showComplete call, so that the two ad callbacks, onShow and onCloseAds,
     * open the completion view only once between them.
     */
    private boolean completeShown = false;
    private Runnable progressRunnable;
    private boolean optimizeDue;
    /**
     * Measured height of the completion header, used to place the scroll content just below it
     * before it animates in.
     */
    private int headerHeight;
    private ValueAnimator animator;
    /**
     * Stored optimize time in milliseconds, shown on the counter in whole minutes; the end of the
     * counter animation adds targetMinutes to it.
     */
    private long optimizeTimeMillis;
    private List<ImageView> imageViews;
    private Handler handler;
    private final Handler mainHandler = new Handler();
    private RelativeLayout runningLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout dataLayout;
    private ArrayList<ApplicationInfo> allApps = new ArrayList<>();
    private ArrayList<AppProcessInfo> processInfos = new ArrayList<>();
    /**
     * Icons still waiting to be shown; loadNextIconBatch takes batches from the front of this list
     * until it is empty.
     */
    private ArrayList<BitmapDrawable> pendingIcons;
    private ArrayList<BitmapDrawable> displayedIcons; // visible app icons
    private LayoutAnimationController layoutAnimation;
    private AppIconGridAdapter appAdapter;
    /**
     * Raw EXTRA_LEVEL from the battery broadcast, not divided by EXTRA_SCALE; it stays 0 until the
     * first broadcast arrives.
     */
    private int batteryLevel;
    private int currentLevel = 0;
    private ArrayList<ApplicationInfo> appList;
    private int appCount;
    private int batteryPercentage;
    /**
     * Minutes the counter climbs by, computed in initActivity from optimizeTimeMillis and the
     * times extra.
     */
    private int targetMinutes;
    /**
     * Static, so it holds only the bitmap from the latest drawableToBitmap call, shared across
     * instances; onDestroy recycles that one bitmap.
     */
    private static Bitmap iconBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_new;
    }

    @Override
    protected void initActivity() {
        // Defaults to 100 when the extra is absent; a value of 0 stops the animation end from
        // adding minutes to optimizeTimeMillis.
        batteryPercentage = getIntent().getIntExtra("activities.extras.batteryPercentage", 100);
        optimizeTimeMillis = PrefUtils.getLong(this, "time.battery.optimize");
        // A times extra of 1, which is also the default, selects the randomized formula.
        int rand = getIntent().getIntExtra("activities.extras.times", 1);
        if (rand == 1) {
            // Long division truncates at each step: 36,000,000 ms gives 600, then 6, then 60, and
            // Math.random() * 2 scales that to an int from 0 to 119. Stored times under 6,000,000
            // ms (100 minutes) give 0.
            targetMinutes = (int) ((optimizeTimeMillis / 60 / 1000 / 100 * 10) * (Math.random() * 2));
        } else {
            // Truncating division keeps the factor before the multiply at 0 until
            // optimizeTimeMillis reaches 600,000,000 ms. For example, 36,000,000 ms gives 600 /
            // 100 / 100 = 0, so targetMinutes is 0.
            targetMinutes = (int) (optimizeTimeMillis / 60 / 1000 / 100 / 100 * optimizeTimeMillis);
        }

        loadingLayout = (RelativeLayout) findViewById(R.id.loadingBatter);
        dataLayout = (RelativeLayout) findViewById(R.id.dataContent);
        runningLayout = (RelativeLayout) findViewById(R.id.runBattery);

        // Holds the value read at start, so the completion text does not depend on the state
        // changes made later by markBatteryOptimized.
        optimizeDue = AppStateUtil.isBatteryOptimizeDue(this);
        // Due path: prepares the icon lists, shows the loading layout and starts loading apps in
        // the background. The counter animation starts separately, from onAttachedToWindow.
        if (AppStateUtil.isBatteryOptimizeDue(this)) {
            initIconLists();
            appOpened = true;
            imageViews = new ArrayList<>();
            handler = new Handler();
            CountDownTimerManager.initialize(this);
            CountDownTimerManager.getInstance().createTimer(30000, 1000, TAG);
            setLoadingState(true);
            new LoadAppsTask().execute();

        } else {
            // Not-due path skips scanning and killing: the running layout shows for 3000 to 3999
            // ms, then the timer and ads start.
            runningLayout.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startTimerThenAds();
                }
            }, new Random().nextInt(1000) + 3000);

        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current status
        // right after registering and batteryLevel is filled early.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        binding.textViewFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.open(BatteryOptimizeNewActivity.this);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the due path animates. By now targetMinutes has been set in initActivity and the
        // bound views are attached.
        if (optimizeDue) {
            startAnimations();
        }
    }

    @Override
    protected void onDestroy() {
        // An exception in any step skips the steps after it, but super.onDestroy still runs.
        try {
            // Listeners are removed before cancel because cancel still fires onAnimationEnd, which
            // would otherwise post restartLoading for a destroyed activity.
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
            // Drops every pending delayed post on this handler, such as restartLoading, the
            // random-delay start and the ad request.
            mainHandler.removeCallbacksAndMessages(null);
            if (handler != null) {
                handler.removeCallbacks(progressRunnable);
            }
            handler = null;
            if (progressRunnable != null) {
                progressRunnable = null;
            }
            if (imageViews != null) {
                imageViews.clear();
            }
            // Recycles only the last bitmap drawn by drawableToBitmap.
            if (iconBitmap != null) {
                iconBitmap.recycle();
            }
            if (batteryReceiver != null) {
                unregisterReceiver(batteryReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        super.onDestroy();
    }
    /**
     * Keeps batteryLevel current while registered; EXTRA_LEVEL defaults to 0 when the extra is
     * missing.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        }
    };

    /**
     * Runs 2 s after the counter animation ends. It shows the data layout, starts the level
     * polling, then enters the running phase, which kills running apps.
     */
    private void restartLoading() {
        if (processInfos != null) {
            setLoadingState(false);
            pollBatteryLevel(currentLevel);
            startRunningPhase();
        }
    }

    /**
     * Counts from level up to batteryLevel, with one new thread per step after a 10 ms sleep, and
     * re-reads batteryLevel at each step. With batteryLevel 80 and a start of 0, threads for 0
     * through 81 run and the one for 81 stops. Nothing is returned or stored.
     */
    private void pollBatteryLevel(final int level) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (level <= batteryLevel) {
                    pollBatteryLevel(level + 1);
                }
            }
        }).start();
    }

    /**
     * displayedIcons is created once and handed to the adapter; loadNextIconBatch refills this
     * same list, so the adapter sees each new batch.
     */
    private void initIconLists() {
        pendingIcons = new ArrayList<BitmapDrawable>();
        displayedIcons = new ArrayList<BitmapDrawable>();
        appAdapter = new AppIconGridAdapter(this, displayedIcons);
    }


    /**
     * Counts from 0 to targetMinutes and shows the base minutes plus the animated value; 60 or
     * more minutes take 15 s and fewer take 10 s. It also starts the spinner rotation and builds
     * the fade-in layout animation that showAppList uses.
     */
    private void startAnimations() {
        animator = ValueAnimator.ofInt(0, targetMinutes);

        if (targetMinutes >= 60) {
            animator.setDuration(15000);
        } else {
            animator.setDuration(10000);
        }
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // optimizeTimeMillis / 60000 is the base in whole minutes. For example, 36,000,000
                // ms with an animated value of 45 shows 645 minutes, which updateTimeText splits
                // into 10 and 45.
                updateTimeText((optimizeTimeMillis / 60000) + (Integer) valueAnimator.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Adds the gained minutes as milliseconds; a targetMinutes of 45 adds 2,700,000
                // ms. Nothing is added when no minutes were gained or the percentage extra was 0.
                if (targetMinutes != 0 && batteryPercentage != 0) {
                    optimizeTimeMillis += targetMinutes * 60000;
                }
                binding.textViewFifth.setText(R.string.scanning_others);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restartLoading();
                    }
                }, 2000);
            }
        });
        animator.start();
        // Shows the base value at once instead of waiting for the first animation frame.
        updateTimeText(optimizeTimeMillis / 60000);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        binding.secondSquare.startAnimation(animation);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);

        // Each grid cell starts its 500 ms fade 0.3 of that duration, which is 150 ms, after the
        // cell before it.
        layoutAnimation = new LayoutAnimationController(set, 0.3f);
    }

    /**
     * Only a full batch of 10, or the last batch once pendingIcons is empty, is put on the grid.
     * Setting the adapter and layout animation again replays the animation, and its end loads the
     * next batch. So 23 icons show as 10, then 10, then 3, and the cycle stops.
     */
    private void showAppList() {
        binding.textViewFifth.setText(R.string.scanning_app);
        if (displayedIcons.size() == 10 || pendingIcons.isEmpty()) {
            binding.gv.setAdapter(appAdapter);

            binding.gv.setLayoutAnimation(layoutAnimation);

            binding.gv.setLayoutAnimationListener(new Animation.AnimationListener() {

                public void onAnimationEnd(Animation animation) {
                    if (pendingIcons.size() > 0) {
                        loadNextIconBatch();
                    }
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    /**
     * The second observeOn decides where accept runs, so it runs on the main thread. Each emission
     * marks the battery as optimized and moves on to the timer and ads; the emitted value is not
     * used.
     */
    @SuppressLint("CheckResult")
    private void killRunningApps() {
        ProcessManager.getInstance().killAllBatteryRunningAppObserable()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long freedBytes) throws Exception {
                AppStateUtil.markBatteryOptimized(BatteryOptimizeNewActivity.this);
                startTimerThenAds();
            }
        });
    }

    /**
     * Loads every launchable app on a background thread. It first builds an icon bitmap for each
     * app, then an AppProcessInfo with label and icon, and hands the first batch of icons to the
     * grid once ten apps are listed.
     */
    private class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... strings) {
            if (processInfos != null)
                processInfos.clear();
            allApps = filterLaunchableApps((ArrayList<ApplicationInfo>) getPackageManager()
                    .getInstalledApplications(PackageManager.GET_META_DATA));
            appList = allApps;

            // get all icons for the image grid
            pendingIcons = new ArrayList<BitmapDrawable>();
            // All icons are built before any process infos, so ten icons are ready when the first
            // batch is requested in the next loop.
            for (ApplicationInfo appInfo : appList) {
                if (isFinishing()) {
                    // cancel(true) marks the task cancelled, so onCancelled runs instead of
                    // onPostExecute.
                    this.cancel(true);
                }
                pendingIcons.add(new BitmapDrawable(drawableToBitmap(getAppIcon(BatteryOptimizeNewActivity.this, appInfo.packageName))));
            }

            // get application names and icons as process infos
            boolean checkFirst = true;
            for (ApplicationInfo app : appList) {
                try {
                    if (isFinishing()) {
                        this.cancel(true);
                    }
                    // Label and icon are loaded again here for the list entry, separately from the
                    // grid bitmaps.
                    AppProcessInfo process = new AppProcessInfo(app.loadLabel(getPackageManager()).toString(),
                            getPackageManager().getApplicationIcon(app.packageName), 0,
                            app.packageName, null, 1, true);
                    processInfos.add(process);
                    // checkFirst makes this fire only once, at the tenth entry.
                    if (processInfos.size() == 10 && checkFirst) {
                        loadNextIconBatch();
                        checkFirst = false;
                    }
                } catch (PackageManager.NameNotFoundException e1) {
                    // A package that can no longer be found is skipped and left out of appCount.
                    e1.printStackTrace();
                }
            }
            // Fewer than 10 apps: the first batch is shown once all are listed.
            if (checkFirst) loadNextIconBatch();
            appCount = processInfos.size();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (!isCancelled()) {
                if (isFinishing()) return;
            }
        }
    }

    /**
     * Moves up to ten icons from the front of pendingIcons into displayedIcons. It is called both
     * from the background task and from the grid's animation listener, so the grid update goes
     * through runOnUiThread.
     */
    private void loadNextIconBatch() {
        // add next 10 icons to the displayed array list
        displayedIcons.clear();
        for (int i = 0; i < 10; i++) {
            if (!pendingIcons.isEmpty()) {
                displayedIcons.add(pendingIcons.get(0));
                pendingIcons.remove(0);
            }
        }
        // update gridview
        runOnUiThread(new Runnable() {
            public void run() {
                showAppList();
            }
        });

    }

    /**
     * Shows the running layout over the data layout, starts the repost loop, and 100 ms later
     * starts killing running apps.
     */
    private void startRunningPhase() {
        runningLayout.setVisibility(View.VISIBLE);
        startProgressLoop();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                killRunningApps();
            }
        }, 100);
    }

    /**
     * Runs at most once. After 500 ms it fades the first layout out and the completion view in;
     * the completion view is set transparent first, so the fade starts from zero. nestedScroll is
     * placed at screen height minus header height, e.g. 1920 - 300 = 1620. Once the fade ends, the
     * nestScroll view is animated in with an offset of -headerHeight + 15.
     */
    private void showComplete() {
        if (completeShown) return;
        completeShown = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appOpened = true;
                        findViewById(R.id.completeView).setAlpha(0);
                        findViewById(R.id.completeView).setVisibility(View.VISIBLE);
                        headerHeight = findViewById(R.id.viewHeaderComplete).getHeight();
                        binding.nestedScroll.setY(ScreenUtil.getScreenHeight(BatteryOptimizeNewActivity.this) - headerHeight);
                        ViewAnimator.fadeOut(binding.relativeLayoutFirst, 300);
                        ViewAnimator.fadeIn(findViewById(R.id.completeView), 350).addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                TextView txt = findViewById(R.id.textComplete);
                                String complete = optimizeDue ? "optimized!" : "You had just optimized!";
                                txt.setText(complete);
                                adapter = new MoreCleanAdapter(BatteryOptimizeNewActivity.this);
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(BatteryOptimizeNewActivity.this));
                                binding.recyclerView.setAdapter(adapter);
                                adapter.setItems(MoreCleanHelper.getItems(BatteryOptimizeNewActivity.this, 3));
                                ViewAnimator.fadeInWithTranslation(findViewById(R.id.nestScroll), 1000, -headerHeight + 15);
                                rescheduleAlarm(BatteryOptimizeNewActivity.this, "battery_save");
                            }
                        });
                        // Set as soon as the completion view starts fading in, before the fade's
                        // end listener runs.
                        PrefUtils.put(BatteryOptimizeNewActivity.this, "KEY_COMPLETE", true);
                    }
                });
            }
        }, 500);
    }

    /**
     * Common end of both flows. It loads the two native ads, hides the three phase layouts, shows
     * the first layout and starts the TimerView with 600. When the timer finishes, the full-screen
     * ad is requested 200 ms later, and either ad callback leads to showComplete, which
     * completeShown guards.
     */
    private void startTimerThenAds() {
        ((AdsNativeView) findViewById(R.id.adsOne)).loadAds();
        ((AdsNativeView) findViewById(R.id.adsTwo)).loadAds();

        runningLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
        binding.relativeLayoutFirst.setVisibility(View.VISIBLE);
        ((TimerView) findViewById(R.id.timer)).start(600, new TimerView.OnTimeViewListener() {
            @Override
            public void onTimeViewFinish() {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdsUtils.getInstance().showAdsFull(new AdsUtils.OnListenerAds() {
                            @Override
                            public void onCloseAds() {
                                showComplete();
                            }

                            @Override
                            public void onShow(boolean loaded, String type) {
                                showComplete();
                            }
                        });
                    }
                }, 200);
            }
        });
    }


    /**
     * Assigns a fresh Handler, replacing the one set in initActivity, so onDestroy removes the
     * runnable from the handler that actually holds it.
     */
    public void startProgressLoop() {
        handler = new Handler();
        // reposts itself every 500 ms until removed in onDestroy
        progressRunnable = new Runnable() {
            public void run() {
                handler.postDelayed(this, 500);
            }
        };
        handler.postDelayed(progressRunnable, 100);
    }

    /**
     * The running layout is always hidden here; the loading and data layouts are shown one at a
     * time.
     */
    private void setLoadingState(boolean state) {
        runningLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(state ? View.VISIBLE : View.GONE);
        dataLayout.setVisibility(!state ? View.VISIBLE : View.GONE);
    }

    /**
     * runOnUiThread runs the block directly when already on the main thread, as during animator
     * updates, and posts it otherwise.
     */
    private void updateTimeText(final long totalMinutes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, 135 minutes shows "2" and "15". Values are not zero-padded.
                int minutesPart = (int) (totalMinutes % 60);
                binding.textViewFirst2.setText(String.valueOf((int) (totalMinutes / 60)));
                binding.textViewFourth.setText(String.valueOf(minutesPart));
            }
        });
    }

    /**
     * Keeps only apps that have a launch intent, so packages without a launchable activity are
     * dropped. The result is shuffled, so the grid order differs on each run. A lookup that throws
     * skips only that app.
     */
    private ArrayList<ApplicationInfo> filterLaunchableApps(ArrayList<ApplicationInfo> allAppList) {
        ArrayList<ApplicationInfo> launchables = new ArrayList<ApplicationInfo>();

        for (ApplicationInfo app: allAppList) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(app.packageName);
                if (launchIntent != null) {
                    launchables.add(app);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Collections.shuffle(launchables);
        return launchables;
    }

    /**
     * Returns null when the package cannot be found or its info has no ApplicationInfo.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Drawable icon = null;
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            if (pi != null && pi.applicationInfo != null) {
                icon = pi.applicationInfo.loadIcon(pm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return icon;
    }

    /**
     * Returns null for a null drawable or one without a positive intrinsic size, such as a color
     * drawable that reports -1. Opaque drawables use RGB_565 at 2 bytes per pixel and others use
     * ARGB_8888 at 4, so a 96 by 96 icon takes 18,432 or 36,864 bytes. The result also replaces
     * the static iconBitmap.
     */
    @SuppressLint("WrongConstant")
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }

        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        iconBitmap = Bitmap.createBitmap(width, height, config);


        Canvas canvas = new Canvas(iconBitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return iconBitmap;
    }
}
