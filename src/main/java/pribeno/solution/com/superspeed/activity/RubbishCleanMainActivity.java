/*
 * Runs a junk-file scan and clean screen. After the storage and usage-access permission checks, it
 * binds RubbishService and shows a simulated progress bar. Scan results fill five expandable
 * groups, and the user picks which ones to clean. Cleaning then plays falling-icon and flying-ball
 * animations, followed by a timer, a full-screen ad and a completion list. The order of steps is
 * initActivity, checkPermissions, startScanService, onServiceConnected, the scan listener
 * callbacks, finishScanUi, the clean button, startCleaning, the cleaning listener, and finally the
 * Handler's 105 message. Listeners, the Handler and animations share state through fields such as
 * scanFinished, finishPending, cleanStartTime and progressValue.
 */
package pribeno.solution.com.superspeed.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.base2.ActivityStack;
import app.foreground.ForegroundDetector;
import pribeno.solution.com.superspeed.adapter.RubbishExpandAdapter;
import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.bean.RubbishItemInfor;
import pribeno.solution.com.superspeed.bean.TimeConfigActive;
import pribeno.solution.com.superspeed.callback.OnCategoryScanListener;
import pribeno.solution.com.superspeed.callback.OnProcessSizeListener;
import pribeno.solution.com.superspeed.callback.OnTaskListener;
import pribeno.solution.com.superspeed.database.TimeConfigDao;
import pribeno.solution.com.superspeed.databinding.AbstractRubbishBinding;
import pribeno.solution.com.superspeed.listener.GroupHeaderCallback;
import pribeno.solution.com.superspeed.permissions.PermissionHandler;
import pribeno.solution.com.superspeed.permissions.Permissions;
import pribeno.solution.com.superspeed.service.RubbishService;
import pribeno.solution.com.superspeed.moreclean.MoreCleanAdapter;
import pribeno.solution.com.superspeed.moreclean.MoreCleanHelper;
import pribeno.solution.com.superspeed.permission.PermissionDialog;
import pribeno.solution.com.superspeed.utils.DensityUtils;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.utils.IntentUtils;
import pribeno.solution.com.superspeed.utils.PermissionUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.RxUtils;
import pribeno.solution.com.superspeed.utils.SizeFormatUtils;
import pribeno.solution.com.superspeed.utils.ToastHelper;
import pribeno.solution.com.superspeed.utils.ViewAnimator;
import pribeno.solution.com.superspeed.view.AppStateUtil;
import pribeno.solution.com.superspeed.view.CustomExpandListView;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.utils.ScreenUtil;

public class RubbishCleanMainActivity extends SplashBaseActivity<AbstractRubbishBinding> {
    
    /**
     * Subtracted when computing drop and landing heights. Message 102 spawns icons and balls only
     * while this value is above zero.
     */
    private int topOffset;
    /**
     * Set to 50 dp in bindViews. It is subtracted from the screen height when computing where
     * flying balls land.
     */
    private int bottomBarHeight = 0;
    /**
     * Records whether the last reported selection was zero bytes. The clean button's in-animation
     * then runs only when the selection goes from empty to non-empty, not on every size change.
     */
    private boolean selectionWasEmpty = true;
    /**
     * The group list shared by reference with rubbishAdapter (passed in bindViews) and handed to
     * the service for cleaning. The scan listener seeds five placeholder groups and later replaces
     * each one in place, matching by icon resource.
     */
    private List<RubbishItemInfor> rubbishItems = new ArrayList();
    /**
     * Reset to false when the service connects and set to true only inside finishScanUi's delayed
     * runnable. It gates selection updates, clean-button clicks and startCleaning.
     */
    private boolean scanFinished = false;
    /**
     * Set by the 105 runnable. While true, message 102 stops rescheduling itself and flying balls
     * hide their layer instead of moving. The first ball to end afterwards clears it and starts
     * playFinishAnimation.
     */
    private boolean finishPending = false;
    /**
     * Wall-clock time of the first cleaning progress callback, where 0 means none yet. It is reset
     * to 0 after the finish message is scheduled, so the next run starts timing afresh.
     */
    private long cleanStartTime = 0;
    /**
     * Binding delivers the service, and the scan listener is attached to it here. From then on,
     * scan results arrive through scanListener's onResult and onScanComplete.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Cleared on every connection so a fresh scan cannot be cleaned or selected until
            // finishScanUi runs again.
            scanFinished = false;
            rubbishService = ((RubbishService.ServiceBinder) service).getService();
            rubbishService.setScanListener(scanListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Nulled so later code does not keep using a service whose process connection was
            // lost.
            rubbishService = null;
        }
    };

    /**
     * Used as the span for the random horizontal landing point of flying balls in
     * animateFlyingBall.
     */
    private int ballAreaHeight;
    /**
     * Filled in bindViews from DensityUtils.getScreenDimension. Together with screenHeight, it
     * sizes every animation path and the progress strip.
     */
    private int screenWidth;
    private int screenHeight;
    private RubbishExpandAdapter rubbishAdapter;
    /**
     * Assigned in onServiceConnected. startCleaning and onDestroy call it, so cleaning depends on
     * the bind having completed.
     */
    private RubbishService rubbishService;
    // 102: keep spawning falling items while cleaning, 103: fly one ball, 104: drop one icon, 105: finish cleaning
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message rubbishMessage) {
            super.handleMessage(rubbishMessage);
            // Dropping messages once the activity is finishing stops the self-repeating 102 loop
            // and any queued ball or icon work. onDestroy also nulls the handler field, which
            // every send checks.
            if (isFinishing()) return;
            if (EmptyCheckUtils.isEmpty(rubbishMessage)) return;
            int rubbishMessageWhat = rubbishMessage.what;
            if (rubbishMessageWhat == 102) {
                if (!finishPending) {
                    // Each round sends one immediate 104 to drop an icon, plus six 103 balls, each
                    // delayed by a random 50 to 99 ms. arg1 alternates as i % 2, so i = 0..5 gives
                    // 0,1,0,1,0,1, meaning three balls from the left edge and three from the
                    // right.
                    if (topOffset > 0) {
                        if (uiHandler != null) {
                            uiHandler.sendEmptyMessage(104);
                        }
                        for (int i = 0; i < 6; i++) {
                            Message messageIcon = new Message();
                            messageIcon.what = 103;
                            messageIcon.arg1 = i % 2;
                            if (uiHandler != null) {
                                uiHandler.sendMessageDelayed(messageIcon, new Random().nextInt(50) + 50);
                            }
                        }
                    }
                    // The 800 ms resend keeps the loop running once started by onBegin. It ends
                    // only when finishPending becomes true or the handler is nulled.
                    if (uiHandler != null) {
                        uiHandler.sendEmptyMessageDelayed(102, 800);
                    }
                }
            } else if (rubbishMessageWhat == 103) {
                animateFlyingBall(rubbishMessage.arg1);
            } else if (rubbishMessageWhat == 104) {
                dropFallingIcon();
            } else if (rubbishMessageWhat == 105) {
                // Waits a random 2000 to 3999 ms before ending the cleaning phase. Setting
                // finishPending makes the next ball that ends trigger the finish animation, and
                // the done screen with ads is shown at the same time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        finishPending = true;
                        cleanMainLayout.setVisibility(View.GONE);
                        showCleanDoneAds();
                    }
                }, new Random().nextInt(2000) + 2000);
            }
        }
    };
    /**
     * sizeText and sizeUnitText show the running scanned total, split by updateTotals into its
     * number and its unit suffix.
     */
    private TextView sizeText;
    private TextView sizeUnitText;
    private ProgressBar progressBar;
    private TextView cleanButtonText;
    /**
     * scanDone and scanJunk are shown as a mutually exclusive pair by setScanningState.
     */
    private RelativeLayout scanDoneLayout;
    private RelativeLayout scanJunkLayout;
    private TextView totalText;
    private TextView totalSizeText;
    private TextView suffixText;
    /**
     * Chooses the completion heading. It is set to true by showCleanAnimation (the path where no
     * scan was due) and false when a new scan starts.
     */
    private boolean justCleaned;
    /**
     * Set by onScanComplete to stop advanceProgress's simulated ticking. startProgress resets it
     * before each scan.
     */
    private boolean scanEnded;
    /**
     * Shared by the usage-access and accessibility prompts. onActivityResult dismisses it once the
     * matching permission is confirmed.
     */
    private PermissionDialog permissionDialog;
    /**
     * Polls the foreground app every 1000 ms while the user is in the usage-access settings, so
     * this screen can relaunch itself once access is granted.
     */
    private ForegroundDetector foregroundMonitor;
    /**
     * Each waiting flag is set when its dialog is accepted and consumed exactly once by the
     * request-101 branch of onActivityResult.
     */
    private boolean waitingUsageAccess;
    private boolean waitingAccessibility;
    private View rootView;
    private MoreCleanAdapter completeAdapter;
    /**
     * Guards showCompleteView so it runs once, even though both ad callbacks (shown and closed)
     * call it.
     */
    private boolean completeShown;
    /**
     * Simulated scan percentage, raised by 1 every 50 ms by advanceProgress until it passes
     * targetProgress (65 to 89). onScanComplete then fills the rest of the bar.
     */
    private float progressValue;
    private int targetProgress;
    private Context appContext;
    private LinearLayout titleReturnLayout;
    private ImageView backImage;
    private ImageView titleReturnImage;
    private LinearLayout mainLayout;
    private RelativeLayout topLayout;
    private TextView totalSizeLabel;
    private TextView selectedText;
    private TextView fileBackBar;
    private RelativeLayout appLockLayout;
    private CustomExpandListView rubbishList;
    private RelativeLayout cleanButton;
    private RelativeLayout cleanAnimLayout;
    private RelativeLayout dragBallLayout;
    private TextView animText;
    private TextView animTip;
    private ImageView animImage;
    private RelativeLayout cleanMainLayout;
    private RelativeLayout cleanDoneLayout;
    /**
     * True only after the accessibility dialog registers junkReceiver. onDestroy checks it so
     * unregisterReceiver is not called on a receiver that was never registered.
     */
    private boolean receiverRegistered;
    /**
     * Measured height of the completion header. The scroll area is parked this far above the
     * bottom of the screen, then slid up by the same amount less 15 px.
     */
    private int completeHeaderHeight;
    private BroadcastReceiver junkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent rubbishIntent) {
            System.out.println("JunkCleanActivity.onReceive " + rubbishIntent.getAction());
            // On the junk-clean broadcast action, this finishes any activity this one started for
            // result with request code 9856.
            if (rubbishIntent.getAction().equals("com.mobile.settings.junk_clean.action")) {
                finishActivity(9856);
            }
        }
    };
    /**
     * Adapter callback carrying the total selected bytes. It is ignored until scanFinished. For
     * example, going from 0 to 5 MB shows the button with its in-animation, moving on to 8 MB only
     * updates the text, and dropping back to 0 hides it.
     */
    private OnProcessSizeListener selectionListener = new OnProcessSizeListener() {
        @Override
        public void onProgress(long selectedSize) {
            if (scanFinished) {
                selectedText.setText(String.format(getStringById(R.string.memory_selected), SizeFormatUtils.formatSize(selectedSize)));
                // The large total is read back from the adapter rather than taken from the
                // callback argument, so both labels stay consistent with the adapter's own sum.
                totalSizeText.setText(SizeFormatUtils.getSizeValue(rubbishAdapter.getTotalSelectedSize()));
                setScanningState(false);
                if (selectedSize <= 0) {
                    hideCleanButton();
                    selectionWasEmpty = true;
                } else if ((selectionWasEmpty) && (selectedSize > 0)) {
                    selectionWasEmpty = false;
                    cleanButton.setVisibility(View.VISIBLE);
                    showCleanButton();
                }
            }
        }

        @Override
        public void onProcessSize(AppProcessInfo item) {
        }
    };
    /**
     * Makes the placeholder groups get inserted only on the first onResult. Later results replace
     * those groups instead of adding duplicates.
     */
    private boolean firstUpdate = true;
    private OnCategoryScanListener scanListener = new OnCategoryScanListener() {
        // Inserts five empty groups at indices 0 to 4: app cache, system cache, log, temp, then
        // obsolete APK. findGroupIndex can then find each one by icon, and later results overwrite
        // them in place. Any exception is swallowed, leaving whatever was already inserted.
        private void addDefaultGroups() {
            try {
                // Restarting the placeholder set also resets the simulated percentage to 0.
                progressValue = 0;
                RubbishItemInfor rubbishItemAppCache =
                        new RubbishItemInfor(R.drawable.ic_app_cache, getStringById(R.string.clean_rubbish_type0), true, new ArrayList());
                if (rubbishItems != null) {
                    rubbishItems.add(0, rubbishItemAppCache);
                }
                RubbishItemInfor rubbishItemSysCache =
                        new RubbishItemInfor(R.drawable.ic_system_cache, getStringById(R.string.clean_rubbish_type1), true, new ArrayList());
                if (rubbishItems != null) {
                    rubbishItems.add(1, rubbishItemSysCache);
                }
                RubbishItemInfor rubbishItemLog =
                        new RubbishItemInfor(R.drawable.ic_log_file, getStringById(R.string.clean_rubbish_type2), true, new ArrayList());
                if (rubbishItems != null) {
                    rubbishItems.add(2, rubbishItemLog);
                }
                RubbishItemInfor rubbishItemTemp =
                        new RubbishItemInfor(R.drawable.ic_temp_file, getStringById(R.string.clean_rubbish_type3), true, new ArrayList());
                if (rubbishItems != null) {
                    rubbishItems.add(3, rubbishItemTemp);
                }
                RubbishItemInfor rubbishItemApk =
                        new RubbishItemInfor(R.drawable.ic_obs_apk, getStringById(R.string.clean_rubbish_type4), true, new ArrayList());
                if (rubbishItems != null) {
                    rubbishItems.add(4, rubbishItemApk);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onProgress(long currentSize, long processSize) {
            if (isFinishing()) return;
        }

        @Override
        public void onResult(List<AppProcessInfo> cacheApps, List<AppProcessInfo> sysCaches, List<AppProcessInfo> logFiles,
                List<AppProcessInfo> tempFiles, List<AppProcessInfo> others, List<AppProcessInfo> obsApks, String msg) {
            if (isFinishing()) return;
            // The scan's status message is shown in the selection label while results stream in.
            // selectionListener replaces it once the scan is finished.
            selectedText.setText(msg);
            if (firstUpdate) {
                firstUpdate = false;
                addDefaultGroups();
            }
            // Each non-empty category replaces its group found by icon resource. It inserts at its
            // fixed index (0 for app cache) only when no group with that icon exists. An empty or
            // null list leaves the current group untouched.
            if ((cacheApps != null) && (cacheApps.size() > 0)) {
                int groupIndex = 0;
                RubbishItemInfor rubbishItemAppCache =
                        new RubbishItemInfor(R.drawable.ic_app_cache, getStringById(R.string.clean_rubbish_type0), true, cacheApps);
                int existingIndex = findGroupIndex(R.drawable.ic_app_cache);
                if (existingIndex >= 0) {
                    rubbishItems.set(existingIndex, rubbishItemAppCache);
                } else if (rubbishItems != null) {
                    rubbishItems.add(groupIndex, rubbishItemAppCache);
                }
            }
            if ((sysCaches != null) && (sysCaches.size() > 0)) {
                int groupIndex = 1;
                RubbishItemInfor rubbishItemSysCache =
                        new RubbishItemInfor(R.drawable.ic_system_cache, getStringById(R.string.clean_rubbish_type1), true, sysCaches);
                int existingIndex = findGroupIndex(R.drawable.ic_system_cache);
                if (existingIndex >= 0) {
                    rubbishItems.set(existingIndex, rubbishItemSysCache);
                } else if (rubbishItems != null) {
                    rubbishItems.add(groupIndex, rubbishItemSysCache);
                }
            }

            if ((logFiles != null) && (logFiles.size() > 0)) {
                int groupIndex = 2;
                // Walks backwards so that removing an entry does not shift the indices still to be
                // visited. For example, with paths [a, "", b], index 1 is removed and index 0 is
                // checked next. Entries that are null, or have a null or empty path, are dropped.
                for (int i = logFiles.size() - 1; i >= 0; i--) {
                    if (isEmptyPath(logFiles.get(i))) {
                        logFiles.remove(i);
                    }
                }
                RubbishItemInfor rubbishItemLog =
                        new RubbishItemInfor(R.drawable.ic_log_file, getStringById(R.string.clean_rubbish_type2), true, logFiles);
                int existingIndex = findGroupIndex(R.drawable.ic_log_file);
                if (existingIndex >= 0) {
                    rubbishItems.set(existingIndex, rubbishItemLog);
                } else {
                    if (rubbishItems != null) {
                        rubbishItems.add(groupIndex, rubbishItemLog);
                    }
                }
            }
            if ((tempFiles != null) && (tempFiles.size() > 0)) {
                int existingIndex;
                int groupIndex = 3;
                // Same backward removal of null or path-less entries as for log files, before the
                // temp group is replaced or inserted at index 3.
                for (int i = tempFiles.size() - 1; i >= 0; i--) {
                    if (isEmptyPath(tempFiles.get(i))) {
                        tempFiles.remove(i);
                    }
                }
                RubbishItemInfor rubbishItemTemp =
                        new RubbishItemInfor(R.drawable.ic_temp_file, getStringById(R.string.clean_rubbish_type3), true, tempFiles);
                existingIndex = findGroupIndex(R.drawable.ic_temp_file);
                if (existingIndex >= 0) {
                    rubbishItems.set(existingIndex, rubbishItemTemp);

                } else {
                    if (rubbishItems != null) {
                        rubbishItems.add(groupIndex, rubbishItemTemp);
                    }
                }
            }
            if ((obsApks != null) && (obsApks.size() > 0)) {
                int existingIndex;
                int groupIndex = 4;

                // Obsolete APK entries without a path are dropped before the group at index 4 is
                // replaced.
                for (int i = obsApks.size() - 1; i >= 0; i--) {
                    if (isEmptyPath(obsApks.get(i))) {
                        obsApks.remove(i);
                    }
                }
                RubbishItemInfor rubbishItemApk =
                        new RubbishItemInfor(R.drawable.ic_obs_apk, getStringById(R.string.clean_rubbish_type4), true, obsApks);
                existingIndex = findGroupIndex(R.drawable.ic_obs_apk);
                if (existingIndex >= 0) {
                    rubbishItems.set(existingIndex, rubbishItemApk);

                } else {
                    if (rubbishItems != null) {
                        rubbishItems.add(groupIndex, rubbishItemApk);
                    }
                }
            }
            // Rebinding and summing after every result keeps the headline size in step with each
            // streamed batch.
            updateTotals();
        }

        // Called at the end of the scan. It fills the bar from its current value to 100% and then
        // opens the result list.
        @Override
        public void onScanComplete() {
            if (isFinishing()) return;
            scanEnded = true;
            // Fills the bar to 100 on a background thread in 20 ms steps, posting each value to
            // the UI thread. For example, at 80% deltaPercent is 20, and the loop posts 80 to 100
            // over 21 steps. finishScanUi is called at i == 19, after about 400 ms. At 100 or
            // above it finishes straight away.
            int lastProgress = progressBar.getProgress();
            if (lastProgress < 100) {
                int deltaPercent = 100 - lastProgress;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < deltaPercent + 1; i++) {
                            final int finalProgress = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cleanButtonText.setText(String.valueOf(finalProgress + lastProgress) + "%");
                                    progressBar.setProgress(finalProgress + lastProgress);
                                }
                            });
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (i == deltaPercent - 1) {
                                finishScanUi();
                            }
                        }
                    }
                };
                new Thread(runnable).start();
            } else {
                finishScanUi();
            }
        }

        // Linear search for the first group whose icon resource matches, since the icon is the
        // only key the groups carry here. It returns -1 for a null or empty list or when there is
        // no match.
        private int findGroupIndex(int iconRes) {
            if ((rubbishItems != null) && (rubbishItems.size() > 0)) {
                for (int i = 0; i < rubbishItems.size(); i++) {
                    if (rubbishItems.get(i).getIconRes() == iconRes) {
                        return i;
                    }
                }
            }
            return -1;
        }
    };
    /**
     * Sum of all group sizes, added up in finishScanUi and shown on the Total line by
     * setScanningState.
     */
    private long totalSelectedSize = 0;
    /**
     * Cleaning callbacks from the service. They drive the freed-size text, start the ball loop and
     * schedule the finish message.
     */
    private OnTaskListener progressListener = new OnTaskListener() {
        @Override
        public void onProgress(long freedBytes) {
            if (isFinishing()) return;
            // Only the first progress callback records the start time, which onFinish uses to keep
            // the animation on screen for a minimum time.
            if (cleanStartTime == 0) {
                cleanStartTime = System.currentTimeMillis();
            }
            animText.setText(SizeFormatUtils.formatSize(freedBytes));
        }

        @Override
        public void onBegin() {
            // The ball layer must be visible before the 102 loop adds balls and icons to it.
            dragBallLayout.setVisibility(View.VISIBLE);
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(102);
            }
        }

        @Override
        public void onFinish() {
            if (isFinishing()) return;
            // The extra wait is a random multiple of 200 ms between 0 and 3800, added before the
            // elapsed-time rule below runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Elapsed time since the first cleaning progress callback. Above 2000 ms the
                    // finish message goes at once; otherwise it waits 2500 ms minus the elapsed
                    // time. Example: 800 ms elapsed gives a 1700 ms delay. If no progress came in,
                    // cleanStartTime is 0, the difference is the wall-clock time, and 105 is sent
                    // at once.
                    long currentTime = System.currentTimeMillis();
                    long elapsed = currentTime - cleanStartTime;
                    if (elapsed > 2000) {
                        if (uiHandler != null) {
                            uiHandler.sendEmptyMessage(105);
                        }
                    } else {
                        if (uiHandler != null) {
                            uiHandler.sendEmptyMessageDelayed(105, Math.abs(2500 - elapsed));
                        }
                    }
                    cleanStartTime = 0;
                }
            }, new Random().nextInt(20) * 200);
        }
    };


    /**
     * Entry point once the binding is ready. bindViews must run before anything that touches view
     * fields, including checkPermissions and setScanningState.
     */
    @Override
    protected void initActivity() {
        System.out.println("isFinishTimeConfig + initActivity");
        appOpened = true;
        progressValue = 0;
        rootView = binding.getRoot();
        setContentView(rootView);
        appContext = this;
        bindViews();
        topLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.mainListApp).setVisibility(View.VISIBLE);
        // Runtime storage permission requests exist only from API 23. Older devices go straight to
        // checkPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String rationale = "Warning";
            String message = "Info";
            Permissions.Options options = new Permissions.Options();
            options.setTitle(message);
            options.setMessage(rationale);
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            Permissions.requestPermissions(this, permissions, null, options, new PermissionHandler() {
                @Override
                public void onRetry() {
                    // The retry callback is moved onto the UI thread because checkPermissions
                    // shows dialogs and changes views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Permissions.check");
                            checkPermissions();
                        }
                    });
                }

                @Override
                public void onPermissionsDenied(Context context, ArrayList<String> deniedPermissions) {
                    ToastHelper.showToast(RubbishCleanMainActivity.this,
                            "You need to accept permissions to perform this function!");
                    // After 500 ms, a screen opened from inside the app simply finishes. Otherwise
                    // the main screen is opened first, flagged as an in-app open, so the user is
                    // not left without an activity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (inAppOpen) {
                                finish();
                            } else {
                                Intent mainIntent = new Intent(RubbishCleanMainActivity.this, MainNewMainActivity.class);
                                mainIntent.putExtra("KEY_IN_APP_OPEN", true);
                                startActivity(mainIntent);
                                finish();
                            }
                        }
                    }, 500);
                }
            });
        } else {
            checkPermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the usage access settings screen, and this branch also handles the
        // accessibility flag. Any other request code, including 9999 from showAccessibilityDialog,
        // ends the whole task through finishAffinity.
        if (requestCode == 101) {
            // The usage-access result is checked once. A grant dismisses the dialog and starts the
            // scan, a refusal shows a toast. Either way the flag is cleared so a later result does
            // not repeat this.
            if (waitingUsageAccess) {
                if (PermissionUtils.hasPermission(this)) {
                    if (permissionDialog != null && !permissionDialog.isDetached()) {
                        permissionDialog.dismiss();
                    }
                    startScanService();
                } else {
                    ToastHelper.showToast(this, "You need to accept permissions to perform this function!");
                }
                waitingUsageAccess = false;
            }
            System.out.println("DKMMMMMMM");
            // checkPermissionGranted returns true, so whenever the accessibility flag is set this
            // branch starts cleaning and records the clean.
            if (waitingAccessibility) {
                if (checkPermissionGranted()) {
                    if (permissionDialog != null && !permissionDialog.isDetached()) {
                        permissionDialog.dismiss();
                    }
                    startCleaning();
                    AppStateUtil.markJunkCleaned(appContext);
                } else {
                    ToastHelper.showToast(this, "You need to accept permissions to perform this function!");
                }
                waitingAccessibility = false;
            }
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in the stack, back shows a full-screen ad and opens the
        // main screen flagged as an in-app open. Otherwise it follows the default back behaviour.
        if (ActivityStack.getActivities().size() == 1) {
            AdsUtils.getInstance().showAdsFull(null);
            Intent intent = new Intent(this, MainNewMainActivity.class);
            intent.putExtra("KEY_IN_APP_OPEN", true);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The listener is removed before cancel. Cancelling ends the animation, and the end
            // callback would otherwise call animateVertically again and restart the bounce.
            View verticalView = findViewById(R.id.test);
            if (verticalView != null) {
                verticalView.animate().setListener(null);
                verticalView.animate().cancel();
            }
            if (foregroundMonitor != null) {
                foregroundMonitor.stop();
            }
            // The scan is cancelled before the service is torn down, so no more results reach this
            // finishing activity.
            if (rubbishService != null) {
                rubbishService.cancelScan();
                rubbishService.onDestroy();
            }
            // unbindService throws if no bind was made, for example when the scan was skipped. The
            // surrounding catch absorbs that, and the remaining teardown still runs.
            unbindService(serviceConnection);
            if (receiverRegistered) {
                unregisterReceiver(junkReceiver);
            }
            if (uiHandler != null) uiHandler.removeCallbacks(null);
            // Nulling the handler makes every guarded send skip. advanceProgress also returns at
            // once when it sees null.
            uiHandler = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rubbish_clean;
    }

    /**
     * Safe to call from onScanComplete's worker thread, because it moves to the UI thread and then
     * waits 400 ms. It marks the scan finished, enables selection, totals the groups, expands
     * every group for the list animation and collapses them again at the end.
     */
    private void finishScanUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scanFinished = true;
                        cleanButtonText.setText(getString(R.string.str_clean));
                        cleanButtonText.setBackgroundResource(R.drawable.bg_button_app);
                        rubbishAdapter.setSelectable(true);
                        rubbishList.setEnabled(true);
                        for (int i = 0; i < rubbishItems.size(); i++) {
                            // The sum adds onto the existing field value rather than starting from
                            // 0, so the Total line includes whatever was already stored there.
                            totalSelectedSize += rubbishItems.get(i).getGroupSize(false);
                        }
                        setScanningState(false);
                        totalSizeLabel.setText(SizeFormatUtils.formatSize(totalSelectedSize));
                        selectedText.setLayoutParams(centerLayoutParams());
                        selectedText.setText(String.format(getStringById(R.string.memory_selected),
                                SizeFormatUtils.formatSize(rubbishAdapter.getTotalSelectedSize())));
                        for (int i = 0; i < rubbishItems.size(); i++) {
                            rubbishList.expandGroup(i);
                        }
                        animateListIn();
                        // The clean button appears only when something was found. With nothing
                        // selected it stays hidden until selectionListener reports a non-zero
                        // size.
                        if (totalSelectedSize > 0) {
                            cleanButton.setVisibility(View.VISIBLE);
                            showCleanButton();
                        }
                        // Stretches the strip so its final width is twice the screen width. For
                        // example, with a 1080 px screen and a 540 px strip, scaleX goes from 1 to
                        // 4.0 over 1200 ms.
                        ObjectAnimator barStretch =
                                ObjectAnimator.ofFloat(fileBackBar, "scaleX", 1, (float) (screenWidth * 2.0 / fileBackBar.getLayoutParams().width));
                        barStretch.setDuration(1200);
                        barStretch.start();
                        try {
                            // The loop bound is the list's row count, which can be larger than the
                            // number of groups. Any exception from collapsing is swallowed, so the
                            // rest of the screen is already set up.
                            int count = rubbishList.getCount();
                            for (int i = 0; i < count; i++) {
                                rubbishList.collapseGroup(i);
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 400);
            }
        });
    }

    /**
     * Pushes the simulated percentage into the button text, the progress bar and the strip width.
     * For example, 42 on a 1080 px screen gives "42%" and a 453 px strip (1080 × 42 / 100 = 453.6,
     * truncated). The cast truncates before Math.round.
     */
    private void updateProgress() {
        RxUtils.execute(new Action() {
            @Override
            public void run() throws Exception {
                cleanButtonText.setText(String.valueOf(Math.round((int) progressValue)) + "%");
                progressBar.setProgress(Math.round((int) progressValue));
                fileBackBar.setLayoutParams(
                        new LayoutParams((int) (screenWidth * progressValue / 100), ViewGroup.LayoutParams.MATCH_PARENT));
                totalSizeLabel.setText(DensityUtils.formatNumber(progressValue) + " %");
            }
        });
    }

    /**
     * Runs once. After 500 ms it sets the heading, cross-fades the done view into the completion
     * view and parks the scroll area so only its header shows above the bottom. When the fade ends
     * it fills the list from MoreCleanHelper, slides it up, reschedules the junk-file alarm and
     * stores KEY_COMPLETE.
     */
    private void showCompleteView() {
        if (!completeShown) {
            completeShown = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appOpened = true;
                            ((TextView) findViewById(R.id.textComplete)).setText(justCleaned ? "You just cleaned!" : "Cleaned just now");
                            findViewById(R.id.completeView).setAlpha(0);
                            findViewById(R.id.completeView).setVisibility(View.VISIBLE);
                            completeHeaderHeight = findViewById(R.id.viewHeaderComplete).getHeight();
                            findViewById(R.id.nestScroll).setY(ScreenUtil.getScreenHeight(RubbishCleanMainActivity.this) - completeHeaderHeight);
                            ViewAnimator.fadeOut(findViewById(R.id.cleanDone), 300);
                            ViewAnimator.fadeIn(findViewById(R.id.completeView), 350).addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    completeAdapter = new MoreCleanAdapter(RubbishCleanMainActivity.this);
                                    ((RecyclerView) findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(RubbishCleanMainActivity.this));
                                    ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(completeAdapter);
                                    completeAdapter.setItems(MoreCleanHelper.getItems(RubbishCleanMainActivity.this, 0));
                                    ViewAnimator.fadeInWithTranslation(findViewById(R.id.nestScroll), 1000, -completeHeaderHeight + 15);
                                    rescheduleAlarm(RubbishCleanMainActivity.this, "junk_file");
                                }
                            });
                            PrefUtils.put(RubbishCleanMainActivity.this, "KEY_COMPLETE", true);
                        }
                    });
                }
            }, 500);
        }
    }

    /**
     * Starts loading two native ads, shows the done view and runs the timer. When the timer ends,
     * a full-screen ad is requested after 200 ms. Both the shown and closed callbacks lead to
     * showCompleteView, whose guard keeps it to one run.
     */
    private void showCleanDoneAds() {
        ((AdsNativeView) findViewById(R.id.adsOne)).loadAds();
        ((AdsNativeView) findViewById(R.id.adsTwo)).loadAds();
        findViewById(R.id.cleanDone).setVisibility(View.VISIBLE);
        ((TimerView) findViewById(R.id.timer)).start(600, new TimerView.OnTimeViewListener() {
            @Override
            public void onTimeViewFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdsUtils.getInstance().showAdsFull(new AdsUtils.OnListenerAds() {
                            @Override
                            public void onShow(boolean isShow, String type) {
                                showCompleteView();
                            }

                            @Override
                            public void onCloseAds() {
                                showCompleteView();
                            }
                        });
                    }
                }, 200);
            }
        });
    }

    /**
     * Plays the cleaning screen without a scan. It swaps the layouts, starts the bounce and
     * schedules the 105 finish message. An "open_app" extra in the launch intent fixes the wait at
     * 5000 ms; otherwise the wait is 0 to 3800 ms in 200 ms steps.
     */
    private void showCleanAnimation() {

        boolean isOpenAppFromNotify = getIntent() != null && getIntent().hasExtra("open_app");
        System.out.println("isOpenAppFromNotify" + isOpenAppFromNotify);
        justCleaned = true;
        mainLayout.setVisibility(View.GONE);
        cleanMainLayout.setVisibility(View.VISIBLE);
        animateVertically(findViewById(R.id.test), 250);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same rule as the cleaning listener, with 1200 and 1500 ms. cleanStartTime is set
                // only by cleaning progress callbacks. When it is 0, the difference is the
                // wall-clock time and 105 is sent at once.
                long currentTime = System.currentTimeMillis();
                long elapsed = currentTime - cleanStartTime;
                if (elapsed > 1200) {
                    if (uiHandler != null) {
                        uiHandler.sendEmptyMessage(105);
                    }
                } else {
                    if (uiHandler != null) {
                        uiHandler.sendEmptyMessageDelayed(105, Math.abs(1500 - elapsed));
                    }
                }
                cleanStartTime = 0;
            }
        }, isOpenAppFromNotify ? 5000 : new Random().nextInt(20) * 200);
    }

    private void showAccessibilityDialog() {
        // && binds before ||, so a new dialog is made when none exists or when the current one is
        // not detached. If the existing dialog reports being detached, nothing is shown.
        if (permissionDialog == null || permissionDialog != null && !permissionDialog.isDetached()) {
            permissionDialog = new PermissionDialog();
            // permissionKey is static and shared by every PermissionDialog. It is set here before
            // show so the dialog uses the accessibility key rather than the usage-access one.
            PermissionDialog.permissionKey = "KEY_ACCESSIBILITY";
            permissionDialog.setListener(new PermissionDialog.Listener() {
                @Override
                public void onAccept() {
                    // The flag is set before leaving for settings because onActivityResult reads
                    // it. The receiver is registered at the same time so the junk-clean broadcast
                    // can be caught while settings is open.
                    waitingAccessibility = true;
                    Intent settingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    startActivityForResult(settingsIntent, 9999);
                    IntentFilter junkCleanFilter = new IntentFilter();
                    junkCleanFilter.addAction("com.mobile.settings.junk_clean.action");
                    registerReceiver(junkReceiver, junkCleanFilter);
                    receiverRegistered = true;
                    PermissionUtils.showPermissionMessage(RubbishCleanMainActivity.this, getString(R.string.clean_permission_msg));
                }

                @Override
                public void onCancel() {

                }
            });

            permissionDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * setAnimation attaches the in-animation without starting it at once; it runs when the button
     * is next drawn.
     */
    private void showCleanButton() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_in_animation);

        cleanButton.setAnimation(animation);
    }

    /**
     * The button is set to GONE only when the out-animation ends, so the animation stays visible
     * while it plays.
     */
    private void hideCleanButton() {
        Animation btnAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_out_animation);

        cleanButton.setAnimation(btnAnimation);
        btnAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cleanButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds a centred tick image. In the first second it flips 360° and grows to 1.2×. Each
     * second-phase animator waits 500 ms after its partner ends, then flips again or shrinks to 0
     * with acceleration, about 2.5 s in all. When the set ends the activity finishes.
     */
    private void playOkAnimation() {
        ImageView okImage = new ImageView(appContext);
        okImage.setImageResource(R.drawable.ok);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        okImage.setLayoutParams(layoutParams);
        cleanAnimLayout.addView(okImage);
        ObjectAnimator flipAnimatorIn1 = ObjectAnimator.ofFloat(okImage, "rotationY", 0.0f, 360f);
        flipAnimatorIn1.setDuration(1000);
        ObjectAnimator flipAnimatorIn2 = ObjectAnimator.ofFloat(okImage, "rotationY", 0.0f, 360f);
        flipAnimatorIn2.setDuration(1000);
        flipAnimatorIn2.setStartDelay(500);
        flipAnimatorIn2.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator growY = ObjectAnimator.ofFloat(okImage, "scaleY", 0.0f, 1.2f);
        growY.setDuration(1000);
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(okImage, "scaleY", 1.2f, 0.0f);
        shrinkY.setDuration(1000);
        shrinkY.setStartDelay(500);
        shrinkY.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator growX = ObjectAnimator.ofFloat(okImage, "scaleX", 0.0f, 1.2f);
        growX.setDuration(1000);
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(okImage, "scaleX", 1.2f, 0.0f);
        shrinkX.setDuration(1000);
        shrinkX.setStartDelay(500);
        shrinkX.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSetImg = new AnimatorSet();
        animatorSetImg.playTogether(flipAnimatorIn1, growY, growX);
        animatorSetImg.play(flipAnimatorIn2).after(flipAnimatorIn1);
        animatorSetImg.play(shrinkY).after(growY);
        animatorSetImg.play(shrinkX).after(growX);
        animatorSetImg.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });

        animatorSetImg.start();
    }


    /**
     * Flips the cleaning image 90° on X and shrinks it to nothing over 1.2 s with acceleration.
     * Its end starts playOkAnimation, making the chain: last ball ends, this animation, the tick,
     * then finish.
     */
    private void playFinishAnimation() {
        ObjectAnimator flipAnimatorOut = ObjectAnimator.ofFloat(animImage, "rotationX", 0.0f, 90.0f);
        flipAnimatorOut.setDuration(1000);
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(animImage, "scaleY", 1, 0.0f);
        shrinkY.setDuration(1200);
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(animImage, "scaleX", 1, 0.0f);
        shrinkX.setDuration(1200);
        AnimatorSet animatorSetImg = new AnimatorSet();
        animatorSetImg.setInterpolator(new AccelerateInterpolator());
        animatorSetImg.playTogether(flipAnimatorOut, shrinkY, shrinkX);
        animatorSetImg.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                playOkAnimation();
            }
        });
        animatorSetImg.start();
    }

    /**
     * Does nothing before the scan has finished. It stores the current time under JUNK_FILE,
     * inserting or updating, swaps to the cleaning layout, starts the bounce and passes the shared
     * group list with its check states to the service, with progressListener for callbacks.
     */
    private void startCleaning() {
        if (scanFinished) {
            // Remember when junk files were last cleaned
            TimeConfigDao timeConfigDao = new TimeConfigDao(appContext);
            if (!timeConfigDao.exists("JUNK_FILE")) {
                TimeConfigActive active = new TimeConfigActive();
                active.title = "JUNK_FILE";
                active.time = System.currentTimeMillis();
                timeConfigDao.insert(active);
            } else {
                TimeConfigActive active = new TimeConfigActive();
                active.title = "JUNK_FILE";
                active.time = System.currentTimeMillis();
                timeConfigDao.update(active);
            }
            appOpened = false;
            mainLayout.setVisibility(View.GONE);
            cleanMainLayout.setVisibility(View.VISIBLE);
            animateVertically(findViewById(R.id.test), 250);
            rubbishService.cleanRubbish(rubbishItems, progressListener);
        }
    }


    /**
     * A self-rescheduling 50 ms tick that adds 1 per step. It stops when the activity is
     * finishing, the scan has ended, or the value has passed the target. For example, with target
     * 70 from 0 it runs 71 ticks (about 3.6 s) and stops at 71.
     */
    private void advanceProgress() {
        if (uiHandler == null) return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || scanEnded || progressValue > targetProgress) return;
                progressValue = progressValue + 1;
                updateProgress();
                advanceProgress();
            }
        }, 50);
    }

    /**
     * Drops one 50 dp tile at a random x in [0, screenWidth − 50 dp), holding one of three random
     * icons. Over one second it slides toward the horizontal centre and down half the free height
     * while shrinking to nothing. For example, on a 1080 px screen a tile at x = 200 moves 340 px
     * right.
     */
    private void dropFallingIcon() {
        int itemSize = DensityUtils.dpToPx(appContext, 50);
        int xStart = new Random().nextInt(screenWidth - itemSize);
        RelativeLayout ball = new RelativeLayout(this);
        ball.setBackgroundResource(R.drawable.fall_apps_stry);
        LayoutParams lParams = new LayoutParams(itemSize, itemSize);
        lParams.setMargins(xStart, 0, 0, 0);
        ball.setLayoutParams(lParams);
        ImageView iconView = new ImageView(this);
        int iconRandom = new Random().nextInt(3);
        if (0 == iconRandom) {
            iconView.setImageDrawable(appContext.getResources().getDrawable(R.drawable.clean_rubbish_bigfile));
        } else if (1 == iconRandom) {
            iconView.setImageDrawable(appContext.getResources().getDrawable(R.drawable.clean_rubbish_memory));
        } else if (2 == iconRandom) {
            iconView.setImageDrawable(appContext.getResources().getDrawable(R.drawable.clean_rubbish_residual));
        }
        LayoutParams iconParams = new LayoutParams(DensityUtils.dpToPx(appContext, 30), DensityUtils.dpToPx(appContext, 30));
        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iconView.setLayoutParams(iconParams);
        ball.addView(iconView);
        dragBallLayout.addView(ball);
        TranslateAnimation translateAnimation =
                new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, (screenWidth / 2 - xStart), Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, (screenHeight - DensityUtils.dpToPx(appContext, 50) - DensityUtils.getStatusBarHeight(appContext) - topOffset) / 2);
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(1, 0.0f, 1, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        AnimationSet set = new AnimationSet(false);
        // fillAfter keeps the shrunken end state. Without it the tile would reappear at full size
        // when the animation ends, because the view stays in the layer.
        set.setFillAfter(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateAnimation);
        ball.startAnimation(set);
    }

    /**
     * Fresh wrap-content params centred in a RelativeLayout parent. finishScanUi uses them to move
     * the selection label to the middle once the scan ends.
     */
    private LayoutParams centerLayoutParams() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return layoutParams;
    }

    /**
     * scanEnded is cleared before ticking because advanceProgress returns at once while it is
     * still true from a previous scan.
     */
    private void startProgress() {
        scanEnded = false;
        advanceProgress();
    }

    /**
     * When a clean is due, it picks the ceiling, starts the simulated ticks, shows the list and
     * binds the service with BIND_AUTO_CREATE. The rest of the scan continues from
     * onServiceConnected.
     */
    private void startScanService() {
        if (AppStateUtil.isJunkCleanDue(this)) {
            justCleaned = false;
            // Simulated scan ceiling between 65 and 89 percent; the scan listener's onScanComplete
            // fills in the rest.
            targetProgress = new Random().nextInt(25) + 65;
            startProgress();
            topLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.mainListApp).setVisibility(View.VISIBLE);
            Intent intent = new Intent(this, RubbishService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            // When AppStateUtil.isJunkCleanDue is false, the scan is skipped and the cleaning
            // animation plays straight away.
            appOpened = false;
            showCleanAnimation();
        }
    }

    /**
     * Looks up every view field and wires the click handlers, adapter and docking header. Screen
     * sizes are read here, so animations and the strip depend on this having run.
     */
    private void bindViews() {
        titleReturnLayout = findViewById(R.id.titleReturn);
        titleReturnLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backImage = findViewById(R.id.back);
        backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleReturnImage = findViewById(R.id.titleReturnImage);
        titleReturnImage.setImageResource(R.drawable.icon_return_white);
        mainLayout = findViewById(R.id.rubbish_MainLay);
        topLayout = findViewById(R.id.rubbish_TopLay);
        topLayout.setVisibility(View.GONE);
        totalSizeLabel = findViewById(R.id.rubbish_TotalTV);
        selectedText = findViewById(R.id.rubbish_SelectTV);
        fileBackBar = findViewById(R.id.rubbish_FileBack);
        appLockLayout = findViewById(R.id.app_LockLay);
        rubbishList = findViewById(R.id.rubbish_List);
        cleanButton = findViewById(R.id.rubbish_CleanBtn);
        cleanAnimLayout = findViewById(R.id.rubbish_CleanAnimLay);
        dragBallLayout = findViewById(R.id.rubbish_DrapBallLay);
        animText = findViewById(R.id.rubbish_AnimTV);
        animTip = findViewById(R.id.rubbish_AnimTip);
        animImage = findViewById(R.id.rubbish_AnimImg);
        screenWidth = (int) DensityUtils.getScreenDimension(appContext, 2);
        screenHeight = (int) DensityUtils.getScreenDimension(appContext, 3);
        bottomBarHeight = DensityUtils.dpToPx(appContext, 50.0f);
        // Clicks before the scan finishes are ignored. Below API 26 cleaning starts straight away.
        // On newer versions it is gated by checkPermissionGranted, which returns true, so the
        // accessibility dialog branch is not reached from here.
        cleanButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!scanFinished) return;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    startCleaning();
                    AppStateUtil.markJunkCleaned(appContext);
                } else {
                    if (checkPermissionGranted()) {
                        startCleaning();
                        AppStateUtil.markJunkCleaned(appContext);
                    } else {
                        showAccessibilityDialog();
                    }
                }
            }
        });
        // The adapter holds the same list instance as rubbishItems and reports selection changes
        // through selectionListener.
        rubbishAdapter = new RubbishExpandAdapter(this, rubbishList, rubbishItems, selectionListener);
        rubbishList.setGroupIndicator(null);
        rubbishList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rubbishList.setAdapter(rubbishAdapter);
        View header = getLayoutInflater().inflate(R.layout.listview_rubbish_groud, rubbishList, false);
        // Refreshes the pinned header for the group at the top. The arrow is turned 180° when the
        // group is expanded, and the name, check icon, size and group icon are set. The check box
        // shows only when the adapter is ready, with a spinner otherwise. Listeners are rebuilt on
        // every update so they capture the current group position.
        rubbishList.setDockingHeader(header, new GroupHeaderCallback() {
            @Override
            public void updateHeader(View headerView, final int groupPosition, boolean shouldBeVisible) {
                ImageView directImg = headerView.findViewById(R.id.rubbish_group_direct);
                if (rubbishList.isGroupExpanded(groupPosition)) {
                    directImg.setRotation(180);
                } else {
                    directImg.setRotation(0);
                }
                ((TextView) headerView.findViewById(R.id.rubbish_group_name)).setText(rubbishAdapter.getGroup(groupPosition).getName());
                ((ImageView) headerView.findViewById(R.id.rubbish_group_check)).setImageDrawable(
                        rubbishAdapter.getCheckIcon(groupPosition));
                ((TextView) headerView.findViewById(R.id.rubbish_group_size)).setText(
                        SizeFormatUtils.formatSize(rubbishAdapter.getGroup(groupPosition).getGroupSize(false)));
                ((ImageView) headerView.findViewById(R.id.rubbish_group_icon)).setImageResource(
                        rubbishAdapter.getGroup(groupPosition).getIconRes());
                ImageView checkImg = headerView.findViewById(R.id.rubbish_group_check);
                ProgressBar progressBar = headerView.findViewById(R.id.package_scanning);
                checkImg.setVisibility(rubbishAdapter.ready ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(rubbishAdapter.ready ? View.GONE : View.VISIBLE);
                headerView.findViewById(R.id.rubbish_group_checkLay).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the group and sets every child to the group's new state, then
                        // notifies the adapter so the selection size is recomputed.
                        rubbishAdapter.getGroup(groupPosition).setChecked(!rubbishAdapter.getGroup(groupPosition).getChecked());
                        List<AppProcessInfo> childList = rubbishAdapter.getGroup(groupPosition).getChildList();
                        for (int i = 0; i < childList.size(); i++) {
                            childList.get(i).setCheck(rubbishAdapter.getGroup(groupPosition).getChecked());
                        }
                        rubbishAdapter.notifyDataSetChanged();
                    }
                });
                headerView.findViewById(R.id.mainHeader).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rubbishList.isGroupExpanded(groupPosition)) {
                            rubbishList.collapseGroup(groupPosition);
                        } else {
                            rubbishList.expandGroup(groupPosition);
                        }
                    }
                });
            }
        });
        sizeText = findViewById(R.id.sizeClean);
        sizeUnitText = findViewById(R.id.sizeCleanChar);
        progressBar = findViewById(R.id.progress_view_01);
        cleanButtonText = findViewById(R.id.tvClean);
        scanDoneLayout = findViewById(R.id.scanDone);
        scanJunkLayout = findViewById(R.id.scanJunk);
        totalText = findViewById(R.id.total);
        totalSizeText = findViewById(R.id.total_size);
        suffixText = findViewById(R.id.suffix);
        // Called only after the scan-state views above are bound. With true it only swaps
        // visibility, so it does not yet need the adapter's totals.
        setScanningState(true);
        cleanMainLayout = findViewById(R.id.cleanMain);
        cleanMainLayout.setVisibility(View.GONE);
        cleanDoneLayout = findViewById(R.id.cleanDone);
        cleanDoneLayout.setVisibility(View.GONE);
        // The list stays disabled during the scan. finishScanUi enables it along with selection.
        rubbishList.setEnabled(false);
    }

    /**
     * A zoom layout animation plays over the list's children in normal order, used once groups are
     * expanded after the scan.
     */
    private void animateListIn() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_anim);

        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        rubbishList.setLayoutAnimation(controller);
        rubbishList.startLayoutAnimation();
    }

    /**
     * Rebinds the adapter to the shared list and sums each group's size. The number and the unit
     * are shown in separate views. It runs after every batch of scan results.
     */
    private void updateTotals() {
        rubbishAdapter.setItems(rubbishItems);
        long totalChecked = 0;
        for (int i = 0; i < rubbishItems.size(); i++) {
            totalChecked += rubbishItems.get(i).getGroupSize(false);
        }
        sizeText.setText(String.valueOf(SizeFormatUtils.getSizeValue(totalChecked)));
        sizeUnitText.setText(String.valueOf(SizeFormatUtils.getSizeSuffix(totalChecked)));
    }


    /**
     * From API 26, a scan first needs the usage-access permission checked by
     * PermissionUtils.hasPermission. With it, or on older versions, the scan starts at once. The
     * rate-app click is attached on every path.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!PermissionUtils.hasPermission(this)) {
                if (permissionDialog == null || permissionDialog != null && !permissionDialog.isDetached()) {
                    permissionDialog = new PermissionDialog();
                    PermissionDialog.permissionKey = "KEY_DATA_ACCESS";
                    permissionDialog.setListener(new PermissionDialog.Listener() {
                        @Override
                        public void onAccept() {
                            // Opens usage-access settings for result 101 with no-history and
                            // exclude-from-recents flags, then replaces any earlier monitor with a
                            // new one that polls every 1000 ms.
                            waitingUsageAccess = true;
                            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivityForResult(intent, 101);
                            PermissionUtils.showPermissionMessage(RubbishCleanMainActivity.this, getString(R.string.clean_permission_msg));
                            if (foregroundMonitor != null) {
                                foregroundMonitor.stop();
                            }
                            // Come back to this screen once usage access has been granted
                            foregroundMonitor = new ForegroundDetector();
                            foregroundMonitor.setListener(new ForegroundDetector.ForegroundListener() {
                                @Override
                                public void onForeground(String packageName) {
                                    // Once access is granted and this activity is on top, every
                                    // activity is finished and this screen is started again as an
                                    // in-app open. The monitor is then stopped so the restart
                                    // happens only once.
                                    if (PermissionUtils.hasPermission(RubbishCleanMainActivity.this)
                                            && ActivityStack.getTopActivity().getClass().getName().equals(RubbishCleanMainActivity.class.getName())) {
                                        System.out.println("isFinishTimeConfig + callAPI");
                                        ActivityStack.finishAll();
                                        Intent restartIntent = new Intent(RubbishCleanMainActivity.this, RubbishCleanMainActivity.class);
                                        restartIntent.putExtra("KEY_IN_APP_OPEN", true);
                                        startActivity(restartIntent);
                                        foregroundMonitor.stop();
                                        foregroundMonitor = null;
                                    }
                                }
                            });

                            foregroundMonitor.setIntervalMillis(1000);
                            foregroundMonitor.start(RubbishCleanMainActivity.this);
                        }

                        @Override
                        public void onCancel() {
                            // Declining the usage-access prompt closes the screen, because the
                            // scan path needs that permission.
                            finish();
                        }
                    });
                    permissionDialog.show(getSupportFragmentManager(), "");
                }
            } else {
                startScanService();
            }
        } else {
            startScanService();
        }
        findViewById(R.id.rateApp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openRateApp(RubbishCleanMainActivity.this);
            }
        });
    }

    /**
     * Reads through appContext, which initActivity sets before bindViews, so every listener that
     * later builds labels can rely on it.
     */
    private String getStringById(int id) {
        return appContext.getResources().getString(id);
    }

    /**
     * Shows exactly one of the scanning or done layouts. When not scanning, it refreshes the Total
     * line and the selected size from the adapter, so the adapter must already exist.
     */
    private void setScanningState(boolean isScanning) {
        scanDoneLayout.setVisibility(!isScanning ? View.VISIBLE : View.GONE);
        scanJunkLayout.setVisibility(isScanning ? View.VISIBLE : View.GONE);
        if (!isScanning) {
            totalText.setText("Total: " + SizeFormatUtils.formatSize(totalSelectedSize));
            totalSizeText.setText(SizeFormatUtils.getSizeValue(rubbishAdapter.getTotalSelectedSize()));
            suffixText.setText(SizeFormatUtils.getSizeSuffix(rubbishAdapter.getTotalSelectedSize()));
        }
    }


    /**
     * Flies one small ball along a curve into the centre area, from the left edge when mode is 0
     * and the right edge when it is 1. With d = 10 dp, mode 0 starts x in [−5d, 10d) and mode 1 in
     * [screenWidth − 10d, screenWidth + 5d). Starts inside the screen width begin just above the
     * top edge.
     */
    private void animateFlyingBall(final int mode) {
        int targetDiameter = DensityUtils.dpToPx(appContext, 10);
        final float[] currentPosition = new float[2];
        final ImageView bubble = new ImageView(this);
        bubble.setImageResource(R.drawable.back_coner_white);
        LayoutParams layoutParams = new LayoutParams(targetDiameter, targetDiameter);
        dragBallLayout.addView(bubble, layoutParams);
        float startX = new Random().nextInt(targetDiameter * 15) - targetDiameter * 5;
        if (mode == 1) {
            startX = new Random().nextInt(targetDiameter * 15) + screenWidth - targetDiameter * 10;
        }
        float startY = new Random().nextInt(targetDiameter * 5);
        if (startX > 0 && startX < screenWidth) {
            startY = -targetDiameter;
        }
        // The default landing x sits in a band left of centre. Balls starting beyond 3d land in
        // [screenWidth/2, screenWidth/2 + ballAreaHeight/2) instead, so most right-edge balls land
        // right of centre.
        float destX = (screenWidth - ballAreaHeight) / 2 + targetDiameter + new Random().nextInt(ballAreaHeight / 2 - targetDiameter * 2);
        if (startX > targetDiameter * 3) {
            destX = new Random().nextInt(ballAreaHeight / 2) + screenWidth / 2;
        }
        float destY = (screenHeight - topOffset - bottomBarHeight) / 2;
        Path parabola = new Path();
        parabola.moveTo(startX, startY);
        // The control point shares the start x and sits halfway down, so each path drops nearly
        // straight and then bends toward its landing point.
        parabola.quadTo((startX), ((startY + destY) / 2), destX, destY);

        // PathMeasure turns the animated distance along the curve into an x,y position. The
        // accelerate interpolator makes the ball speed up over its one second.
        final PathMeasure mPathMeasure = new PathMeasure(parabola, false);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Once finishing is pending, updates hide the whole ball layer instead of moving
                // this ball.
                if (finishPending) {
                    dragBallLayout.setVisibility(View.GONE);
                } else {
                    float value = (Float) valueAnimator.getAnimatedValue();
                    mPathMeasure.getPosTan(value, currentPosition, null);
                    bubble.setTranslationX(currentPosition[0]);
                    bubble.setTranslationY(currentPosition[1]);
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bubble.setVisibility(View.GONE);
                // Only the first ball to end after finishing began starts the finish animation,
                // because the flag is cleared here before later balls end.
                if (finishPending) {
                    finishPending = false;
                    dragBallLayout.setVisibility(View.GONE);
                    playFinishAnimation();
                }
            }
        });
        // A ball created while finishing is pending is added to the layer but never animated.
        if (!finishPending) {
            valueAnimator.start();
        }
    }

    /**
     * Moves the view by dropDistance over 870 ms with deceleration, then calls itself with the
     * opposite sign, so the view bobs ±250 px endlessly. onDestroy stops it by clearing the
     * listener and cancelling.
     */
    public void animateVertically(View view, final float dropDistance) {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        view.animate().translationYBy(dropDistance).setDuration(870).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animateVertically(view, -dropDistance);
                    }
                });
    }

    /**
     * A null entry counts as empty, so the scan filters in onResult drop it along with entries
     * whose path is null or blank.
     */
    private boolean isEmptyPath(AppProcessInfo info) {
        if (info != null) {
            return TextUtils.isEmpty(info.getPath());
        }
        return true;
    }

    /**
     * Always returns true, so every caller takes its granted branch.
     */
    private boolean checkPermissionGranted() {
        return true;
    }
}
