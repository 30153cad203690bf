/*
 * Runs a battery-optimizing scan screen: a background scan collects app icons and names while a
 * timer animation counts the estimated battery time up by some extra minutes, after which
 * RunningAppListActivity opens with the scanned apps and the new time per battery level. Icons
 * flow from the scan into pendingIcons, are moved ten at a time into loadedIcons, and the grid's
 * layout animation pulls the next batch when it ends. onResume restarts the scan from empty lists,
 * and onDestroy cancels the animator and pending handler posts so no result screen opens
 * afterwards. pendingIcons and scannedApps are shared with the scan thread and locked around most
 * uses.
 */
package pribeno.solution.com.superspeed.ui.batery.optimize;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.FileApkModel;
import pribeno.solution.com.superspeed.bean.FileAppOptimize;
import pribeno.solution.com.superspeed.bean.ListAppModel;
import pribeno.solution.com.superspeed.databinding.AbstractScanProgressBinding;
import pribeno.solution.com.superspeed.ui.batery.optimize.adapter.AppIconGridAdapter;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.SystemInfoUtils;

public class BatteryOptimizeActivity extends SplashBaseActivity<AbstractScanProgressBinding> {

    /**
     * loadedIcons is the list the grid adapter displays; pendingIcons holds icons the scan
     * produced that the grid has not shown yet.
     */
    private ArrayList<BitmapDrawable> loadedIcons, pendingIcons;
    private ValueAnimator animator;
    private ArrayList<ApplicationInfo> installedApps = new ArrayList<>();
    private ArrayList<FileAppOptimize> scannedApps = new ArrayList<>();
    private LayoutAnimationController layoutAnimation;
    private AppIconGridAdapter adapter;
    private ScanTask scanTask;
    private final Handler handler = new Handler();
    private int batteryPercentage;
    /**
     * Milliseconds of battery life per percent; totalMillis is this value times the battery
     * percentage.
     */
    private long timePerLevel;
    private long totalMillis;
    /**
     * Minutes the timer animation adds on top of the starting estimate.
     */
    private int extraMinutes;

    // Moves up to 10 pending icons into the displayed batch
    private void loadNextIcons() {
        // May be called from the background scan task, so the batch is moved and the grid
        // updated on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadedIcons.clear();

                synchronized (pendingIcons) {
                    // Takes icons from the front, so they appear in scan order, stopping early
                    // when fewer than 10 are pending.
                    for (int i = 0; i < 10; i++) {
                        if (!pendingIcons.isEmpty()) {
                            loadedIcons.add(pendingIcons.get(0));
                            pendingIcons.remove(0);
                        } else {
                            break;
                        }
                    }
                }

                updateGrid();
            }
        });
    }

    @Override
    protected void initActivity() {
        // With the defaults, 360000 ms per level and 100 percent give totalMillis 36,000,000 ms,
        // which is 600 minutes.
        timePerLevel = getIntent().getLongExtra("activities.extras.timePerLevel", 360000L);
        batteryPercentage = getIntent().getIntExtra("activities.extras.batteryPercentage", 100);
        totalMillis = timePerLevel * batteryPercentage;
        if (getIntent().getIntExtra("activities.extras.times", 1) == 1) {
            // For totalMillis 36,000,000 the integer divisions give 6, times 10 is 60, and the
            // random factor in [0, 2) makes the extra between 0 and 119 minutes.
            extraMinutes = (int) ((totalMillis / 60 / 1000 / 100) * 10 * (Math.random() * 2));
        } else {
            // Integer division makes the first factor zero whenever totalMillis is below
            // 60,000,000 ms, so extraMinutes is then 0.
            extraMinutes = (int) ((totalMillis / 60 / 1000 / 100 / 100) * totalMillis);
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initState has to run before onResume, which locks on pendingIcons and clears both icon
        // lists.
        initState();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer animation starts once the window is attached, whether or not the scan has
        // finished.
        startAnimations();
    }

    @Override
    protected void onPause() {
        // Cancelling asks the scan loop to stop between apps; onResume later starts a fresh scan.
        if (scanTask != null) scanTask.cancel(true);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            // Listeners are removed first because cancel would otherwise fire onAnimationEnd and
            // schedule the result screen.
            animator.removeAllListeners();
            animator.cancel();
        }
        // Drops any pending status or openResultList posts so nothing starts after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Both lists are emptied before the new scan so apps from an earlier scan are not added
        // twice.
        synchronized (pendingIcons) {
            pendingIcons.clear();
        }
        loadedIcons.clear();
        synchronized (scannedApps) {
            scannedApps.clear();
        }
        startScan();
        super.onResume();
    }

    private void openResultList() {
        binding.statusText.setText(R.string.done);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent resultIntent = new Intent(BatteryOptimizeActivity.this, RunningAppListActivity.class);
                resultIntent.putExtra("activities.extras.timePerLevel", timePerLevel);
                // The copy is taken under the lock because the scan thread may still be adding
                // entries.
                synchronized (scannedApps) {
                    resultIntent.putParcelableArrayListExtra(FileAppOptimize.class.getName(), new ArrayList<FileAppOptimize>(scannedApps));
                }
                startActivity(resultIntent);
                finish();
            }
        }, 1000);
    }

    private void initState() {
        pendingIcons = new ArrayList<>();
        loadedIcons = new ArrayList<>();
        adapter = new AppIconGridAdapter(this, loadedIcons);
    }

    private void startAnimations() {
        animator = ValueAnimator.ofInt(0, extraMinutes);
        // Runs for 15 s when at least an hour is added, otherwise for 10 s.
        if (extraMinutes >= 60) {
            animator.setDuration(1000 * 15);
        } else {
            animator.setDuration(1000 * 10);
        }
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Shows the starting estimate plus the animated extra; for 600 base minutes and a
                // value of 45 the display reads 10 h 45 min.
                updateTimer(totalMillis / 60000 + (int) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (extraMinutes != 0 && batteryPercentage != 0) {
                    // Folds the extra into the totals: 600 minutes plus 60 gives 39,600,000 ms,
                    // and dividing by 100 percent sets timePerLevel to 396,000 ms, the value
                    // passed to the result screen; the percentage check keeps the division off
                    // zero.
                    totalMillis = totalMillis + extraMinutes * 60 * 1000;
                    timePerLevel = totalMillis / batteryPercentage;

                }
                // After the animation the screen waits 2 s here plus 1 s in openResultList before
                // the result screen opens.
                binding.statusText.setText(R.string.scanning_others);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openResultList();
                    }
                }, 2000);
            }
        });
        animator.start();
        // Shows the starting estimate at once, before the first animation frame.
        updateTimer(totalMillis / 60000);

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        binding.rotateView.startAnimation(rotateAnimation);

        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(fadeIn);

        // Each grid cell fades in over 500 ms, starting 30% of that duration after the previous
        // cell.
        layoutAnimation = new LayoutAnimationController(set, 0.3f);
    }

    private void updateGrid() {
        binding.statusText.setText(R.string.scanning_app);
        // Setting the adapter again replays the layout animation for the new batch; a partial
        // batch is shown only when nothing else is pending.
        if (loadedIcons.size() == 10 || pendingIcons.isEmpty()) {
            binding.appGrid.setAdapter(adapter);
            binding.appGrid.setLayoutAnimation(layoutAnimation);
            binding.appGrid.setLayoutAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Chains the batches: each finished fade-in loads the next ten, until
                    // pendingIcons is empty.
                    if (pendingIcons.size() > 0) loadNextIcons();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    private void startScan() {
        scanTask = new ScanTask();

        scanTask.execute();

    }

    private String getForegroundApp() {
        // Returned unchanged when no usage stats are found.
        String currentApp = "NULL";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usm = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // Looks at usage from the last 1,000,000 ms, about 16.7 minutes, and picks the package
            // with the latest last-used time; entries with equal times overwrite each other in the
            // map.
            List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 1000, time);
            if (appList != null && appList.size() > 0) {
                SortedMap<Long, UsageStats> appsByLastUse = new TreeMap<Long, UsageStats>();
                for (UsageStats usageStats : appList) {

                    System.out.println("runningAppProcessInfo.get(i).processName" + usageStats.getPackageName());
                    appsByLastUse.put(usageStats.getLastTimeUsed(),
                            usageStats);
                }
                if (appsByLastUse != null && !appsByLastUse.isEmpty()) {
                    currentApp = appsByLastUse.get(
                            appsByLastUse.lastKey()).getPackageName();
                }
            }
        } else {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Before Lollipop, the first entry of the running process list is taken as the
            // foreground app.
            currentApp = am.getRunningAppProcesses().get(0).processName;
        }

        Log.e("adapter", "Current App in foreground is: " + currentApp);
        return currentApp;
    }

    private void updateTimer(final long minutes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Splits minutes into hours and remainder, for example 660 minutes gives 11 and 0.
                int hours = (int) (minutes / 60);
                int mins = (int) (minutes % 60);

                binding.hoursText.setText(String.valueOf(hours));
                binding.minutesText.setText(String.valueOf(mins));
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_optimize;
    }

    private class ScanTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... args) {
            // Stays true until the first batch of icons has been handed to the grid.
            boolean firstBatch = true;

            // A saved app list takes priority; the installed package list is scanned only when
            // none is stored.
            ListAppModel listAppModel = PrefUtils.getObject(BatteryOptimizeActivity.this, ListAppModel.class.getName(), ListAppModel.class);

            if (listAppModel != null && listAppModel.list != null) {
                for (FileApkModel apkModel : listAppModel.list) {
                    // Checked for each entry, so the loop stops between apps once cancelled or
                    // finishing.
                    if (!isCancelled() && !isFinishing()) {
                        if (isFinishing()) cancel(true);

                        Drawable icon = SystemInfoUtils.getPackageIcon(BatteryOptimizeActivity.this, apkModel.packageName);
                        synchronized (pendingIcons) {
                            pendingIcons.add(new BitmapDrawable(SystemInfoUtils.drawableToBitmap(icon)));
                        }
                        synchronized (scannedApps) {
                            scannedApps.add(new FileAppOptimize(apkModel.packageName, apkModel.nameApk));
                        }
                        // The first batch is sent as soon as ten icons are pending; later batches
                        // are pulled by the grid animation instead.
                        if (pendingIcons.size() == 10 && firstBatch) {
                            loadNextIcons();
                            firstBatch = false;
                        }
                    } else {
                        return null;
                    }
                }
            } else {

                // Scans the installed applications as returned by filterLaunchableApps, taking
                // each one's label from the package manager.
                installedApps = SystemInfoUtils.filterLaunchableApps(BatteryOptimizeActivity.this, (ArrayList<ApplicationInfo>) getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA));

                for (ApplicationInfo installedApp : installedApps) {
                    if (!isCancelled() && !isFinishing()) {
                        if (isFinishing()) cancel(true);
                        Drawable icon = SystemInfoUtils.getPackageIcon(BatteryOptimizeActivity.this, installedApp.packageName);
                        synchronized (pendingIcons) {
                            pendingIcons.add(new BitmapDrawable(SystemInfoUtils.drawableToBitmap(icon)));
                        }
                        synchronized (scannedApps) {
                            scannedApps.add(new FileAppOptimize(installedApp.packageName, installedApp.loadLabel(getPackageManager()).toString()));
                        }
                        if (pendingIcons.size() == 10 && firstBatch) {
                            loadNextIcons();
                            firstBatch = false;
                        }
                    } else {
                        return null;
                    }
                }
            }

            // With fewer than ten apps the first batch never filled, so whatever was found is
            // shown here.
            if (firstBatch) loadNextIcons();

            getForegroundApp();

            return null;
        }

        @Override
        protected void onPreExecute() {
            binding.statusText.setText(R.string.scanning_device);
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            binding.statusText.setText("Scanning: " + values[0] + "/" + values[1]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (!isCancelled()) {
                if (isFinishing()) return;
            }
        }
    }
}
