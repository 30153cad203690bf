/*
 * Scans storage for large files, lets the user pick which to delete, removes them, and then runs a
 * timed sequence of result, ad and completion screens. On start-up it asks for storage permissions
 * from Android M and usage access from O. Then startScan runs BigFileScanTask, which reports back
 * through onResult and onScanComplete while a simulated percentage counts up. Confirming the
 * dialog plays a list exit animation whose end runs BigFileRemoveTask. Either that task's finish
 * or showCleanAnimation posts message 105, which leads to showResultAds and finally
 * showCompleteView. The view fields are looked up in initViews, so it must run before any other
 * step touches them.
 */
package pribeno.solution.com.superspeed.ui.big_file;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.task.RxJava2;
import com.zenvatro.base.vmobile.task.UITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.functions.Action;
import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnProgressListener;
import pribeno.solution.com.superspeed.callback.OnScanListener;
import pribeno.solution.com.superspeed.callback.OnTaskListener;
import pribeno.solution.com.superspeed.databinding.ScanBaseBinding;
import pribeno.solution.com.superspeed.moreclean.MoreCleanAdapter;
import pribeno.solution.com.superspeed.moreclean.MoreCleanHelper;
import pribeno.solution.com.superspeed.permission.PermissionDialog;
import pribeno.solution.com.superspeed.permissions.PermissionHandler;
import pribeno.solution.com.superspeed.permissions.Permissions;
import pribeno.solution.com.superspeed.utils.DensityUtils;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.utils.PermissionUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.RxUtils;
import pribeno.solution.com.superspeed.utils.SizeFormatUtils;
import pribeno.solution.com.superspeed.utils.ThreadUtils;
import pribeno.solution.com.superspeed.utils.ToastHelper;
import pribeno.solution.com.superspeed.utils.ViewAnimator;
import pribeno.solution.com.superspeed.view.AppStateUtil;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.utils.ScreenUtil;
import app.base2.ActivityStack;
import app.foreground.ForegroundDetector;

/**
 * Acts as the OnScanListener given to BigFileScanTask, so partial scan results arrive through
 * onResult and the end of the scan through onScanComplete.
 */
public class JunkBigFileActivity extends SplashBaseActivity<ScanBaseBinding> implements OnScanListener {

    private RelativeLayout cleanMainLayout;
    private RelativeLayout cleanDoneLayout;
    private ForegroundDetector foregroundMonitor;
    private BigFileListAdapter adapter;
    private PermissionDialog permissionDialog;
    /**
     * Set when the usage-access settings screen is opened from checkPermissions; onActivityResult
     * reacts only while it is true and clears it afterwards.
     */
    private boolean awaitingUsageAccess;
    /**
     * Starts false and becomes true when the checked size drops to 0 and the clean button is
     * hidden; the adapter callback then brings the button back on the next positive checked size
     * and clears this flag.
     */
    private boolean pendingReveal;
    private BigFileRemoveTask removeTask;
    /**
     * Guards showCompleteView so the completion view is built once, even though both ad callbacks
     * in showResultAds call it.
     */
    private boolean completeShown;
    /**
     * Height of the completion header, read in showCompleteView and used both to park nestScroll
     * near the screen bottom and as the slide distance.
     */
    private int headerHeight;
    private MoreCleanAdapter completeAdapter;
    /**
     * Set only by showCleanAnimation; showCompleteView uses it to choose between its two
     * completion texts.
     */
    private boolean userCleaned;
    private View rootView;
    private ImageView backButton;
    private ProgressBar progressBar;
    /**
     * Set by onScanComplete so advanceProgress stops stepping the simulated count.
     */
    private boolean progressStopped;
    /**
     * Simulated scan percentage, stepped by 1 every 50 ms in advanceProgress and shown by
     * updateProgressUi.
     */
    private float progressValue;
    /**
     * Point where the simulated count stops, drawn from 65 to 89 in resetScanState.
     */
    private int progressTarget;
    private TextView cleanText;
    private TextView barView;
    private TextView totalText;
    private TextView sizeText;
    private TextView sizeUnitText;
    /**
     * Pixel value from DensityUtils.toPx for 2, used as the full width of barView at 100 percent.
     */
    private int barWidth;
    /**
     * Becomes true when showScanResult runs; until then onConfirm ignores taps, so removal cannot
     * start on a partial list.
     */
    private boolean listReady;
    private RelativeLayout cleanButtonLayout;
    private ListView junkListView;
    private RelativeLayout scanDoneLayout;
    private RelativeLayout scanningLayout;
    private TextView totalLabel;
    private TextView totalSizeValue;
    private TextView suffixText;
    private LinearLayout mainLayout;
    private RemoveBigFileDialog confirmDialog;
    /**
     * Holds the latest scan result, and after the exit animation starts holds only the checked
     * items that BigFileRemoveTask receives.
     */
    private List<AppProcessInfo> appList = new ArrayList<>();
    /**
     * Sum of getMemory over appList, added up in showScanResult and written to the total label by
     * setScanningState.
     */
    private long totalMemory = 0;
    /**
     * Registered in showAccessibilityDialog; on the matching action it calls finishActivity(9856),
     * which finishes any activity this one started for result with request code 9856.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("JunkCleanActivity.onReceive " + intent.getAction());
            if (intent.getAction().equals("com.mobile.settings.junk_clean.action")) {
                finishActivity(9856);
            }
        }
    };
    /**
     * Lets onDestroy unregister resultReceiver only when showAccessibilityDialog registered it.
     */
    private boolean receiverRegistered;
    /**
     * Start time of the clean animation in milliseconds, used to give message 105 a minimum wait;
     * only showCleanAnimation sets it to a nonzero value, and it is reset to 0 after each use.
     */
    private long startTime = 0;
    /**
     * Receives message 105, the step from the clean animation to the result screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) return;
            if (EmptyCheckUtils.isEmpty(msg)) return;
            // For 105 it waits a random 2000 to 3999 ms, since nextInt(2000) gives 0 to 1999, then
            // hides the clean animation layout and loads the result ads; the finishing check is
            // repeated because the activity may close during that wait.
            if (msg.what == 105) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        cleanMainLayout.setVisibility(View.GONE);
                        showResultAds();
                    }
                }, new Random().nextInt(2000) + 2000);
            }
        }

    };

    @Override
    public void onProgress(long curr, long max) {

    }

    @Override
    protected int getLayoutId() {
        return com.phone.cleaner.phone.speed.booster.optimizer.R.layout.activity_junk_big_file;
    }

    @Override
    protected void initActivity() {
        // Sets the inherited appOpened flag; startScan's skip path and startRemoveTask clear it,
        // and showCompleteView sets it again.
        appOpened = true;
        rootView = binding.getRoot();
        setContentView(rootView);
        initViews();
        binding.actionLayout.setVisibility(View.VISIBLE);
        findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.mainListApp).setVisibility(View.VISIBLE);
        // From Android M, storage access is requested at runtime. checkPermissions continues on the
        // UI thread when the handler reports onRetry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            Permissions.Options permissionOptions = new Permissions.Options();
            permissionOptions.setTitle("Info");
            permissionOptions.setMessage("Warning");
            // The handler's onRetry is used as the go-ahead: it continues on the UI thread into
            // checkPermissions for the usage-access step.
            Permissions.request(JunkBigFileActivity.this, permission, null, permissionOptions, new PermissionHandler() {
                @Override
                public void onRetry() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Permissions.check");
                            checkPermissions();
                        }
                    });
                }

                @Override
                public void onPermissionsDenied(Context context, ArrayList<String> denied) {
                    ToastHelper.showToast(JunkBigFileActivity.this, "You need to accept permissions to perform this function!");
                    // After a refusal the screen waits 500 ms and then closes; when inAppOpen is
                    // false it first opens the main screen with KEY_IN_APP_OPEN.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (inAppOpen) {
                                finish();
                            } else {
                                Intent intent = new Intent(JunkBigFileActivity.this, MainNewMainActivity.class);
                                intent.putExtra("KEY_IN_APP_OPEN", true);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 500);
                }
            });

        } else {
            // Below M, storage permissions are granted at install, so this goes straight to the
            // usage-access check.
            checkPermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here; only the awaitingUsageAccess flag ties the result to
        // the usage-access request. If access is granted, the dialog is dismissed and the scan
        // starts; otherwise only a toast is shown.
        if (awaitingUsageAccess) {
            if (PermissionUtils.isGranted(JunkBigFileActivity.this)) {
                if (permissionDialog != null && !permissionDialog.isDetached()) {
                    permissionDialog.dismiss();
                }
                startScan();
            } else {
                ToastHelper.showToast(JunkBigFileActivity.this, "You need to accept permissions to perform this function!");
            }
            awaitingUsageAccess = false;
        }

    }

    private void startScan() {
        // When AppStateUtil reports a scan is due, the real scan runs; otherwise the screen jumps
        // straight into the clean animation and the result sequence without a list.
        if (AppStateUtil.isBigFileScanDue(JunkBigFileActivity.this)) {
            resetScanState();
            // The adapter reports a value through onProgress, and the header shows its checked
            // total; the clean button hides at 0 and returns on the next positive value.
            adapter = new BigFileListAdapter(JunkBigFileActivity.this, new OnProgressListener() {
                @Override
                public void onProgress(long value) {
                    totalSizeValue.setText(SizeFormatUtils.formatValue(adapter.getCheckedMemory()));
                    suffixText.setText(SizeFormatUtils.formatSuffix(adapter.getCheckedMemory()));
                    if (pendingReveal && value > 0L) {
                        pendingReveal = false;
                        cleanButtonLayout.setVisibility(View.VISIBLE);
                        animateCleanButtonIn();
                    } else if (value <= 0L) {
                        hideCleanButton();
                        pendingReveal = true;
                    }
                }
            });
            // The adapter must be set before the task starts, because onResult and
            // setScanningState both use it; the task runs on ThreadUtils.executor with this
            // activity as its listener.
            junkListView.setAdapter(adapter);
            BigFileScanTask task = new BigFileScanTask(JunkBigFileActivity.this, JunkBigFileActivity.this);
            task.executeOnExecutor(ThreadUtils.executor);
        } else {
            appOpened = false;
            showCleanAnimation();
        }
    }

    private void initViews() {
        barWidth = (int) DensityUtils.toPx(this, 2);
        backButton = (ImageView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressBar = (ProgressBar) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.progress_view_01);
        cleanText = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.tvClean);
        barView = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.rubbish_FileBack);
        totalText = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.rubbish_TotalTV);
        sizeText = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.sizeClean);
        sizeUnitText = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.sizeCleanChar);
        cleanButtonLayout = (RelativeLayout) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.rubbish_CleanBtn);
        scanDoneLayout = (RelativeLayout) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.scanDone);
        scanningLayout = (RelativeLayout) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.scanJunk);
        totalLabel = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.total);
        totalSizeValue = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.total_size);
        suffixText = (TextView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.suffix);
        mainLayout = (LinearLayout) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.rubbish_MainLay);
        junkListView = (ListView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.rubbish_List);
        cleanMainLayout = (RelativeLayout) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.cleanMain);
        // The clean and result layouts start hidden, and the list stays disabled until
        // showScanResult enables it.
        cleanMainLayout.setVisibility(View.GONE);
        cleanDoneLayout = (RelativeLayout) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.cleanDone);
        cleanDoneLayout.setVisibility(View.GONE);
        junkListView.setEnabled(false);
        cleanButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in ActivityStack, back would leave the app, so it shows a
        // full-screen ad with no listener and opens the main screen instead.
        if (ActivityStack.getActivities().size() == 1) {
            AdsUtils.getInstance().showAdsFull(null);
            Intent intent = new Intent(JunkBigFileActivity.this, MainNewMainActivity.class);
            intent.putExtra("KEY_IN_APP_OPEN", true);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void startRemoveTask() {
        appOpened = false;
        // Swaps the list screen for the clean animation layout and starts the view with id test
        // bouncing.
        mainLayout.setVisibility(View.GONE);
        cleanMainLayout.setVisibility(View.VISIBLE);
        animateVertically(findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.test), 250);
        System.out.println("TaskRemoveBigFile" + appList);
        // Any earlier remove task is cancelled first, so only one removal works on appList.
        if (removeTask != null) {
            removeTask.cancel(true);
        }
        // appList already holds only the checked items, narrowed when the exit animation started.
        removeTask = new BigFileRemoveTask(JunkBigFileActivity.this, appList, new OnTaskListener() {
            @Override
            public void onFinish() {
                // The task's end kicks off the delayed sequence that ends with message 105.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delay above is nextInt(20) * 200, so 0 to 3800 ms in steps of 200.
                        // startTime is 0 here unless showCleanAnimation has set it; then elapsed
                        // is the whole clock value and 105 goes out at once. With a real start
                        // time and elapsed 1000 ms, 105 waits 1500 ms more, about 2500 ms in
                        // total.
                        long currentTime = System.currentTimeMillis();
                        long elapsed = currentTime - startTime;
                        if (elapsed > 2000) {
                            if (messageHandler != null) {
                                messageHandler.sendEmptyMessage(105);
                            }
                        } else {
                            if (messageHandler != null) {
                                messageHandler.sendEmptyMessageDelayed(105, Math.abs(2500 - (elapsed)));
                            }
                        }
                        startTime = 0;
                    }
                }, new Random().nextInt(20) * 200);
            }

            @Override
            public void onProgress(long value) {

            }

            @Override
            public void onBegin() {
            }
        });
        removeTask.execute();
    }

    /**
     * May be called from the worker thread in onScanComplete, so it moves to the UI thread and
     * then waits 400 ms before showing the result.
     */
    private void showScanResult() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listReady = true;
                        // With no items, the no-data view replaces the loading view and the clean
                        // button is hidden, so removal cannot be started.
                        if (EmptyCheckUtils.isEmpty(appList)) {
                            findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.viewNoData).setVisibility(View.VISIBLE);
                            findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.viewLoading).setVisibility(View.GONE);
                            scanningLayout.setVisibility(View.GONE);
                            animateCleanButtonIn();
                            cleanButtonLayout.setVisibility(View.GONE);
                            return;
                        }
                        cleanText.setText(getString(com.phone.cleaner.phone.speed.booster.optimizer.R.string.str_clean));
                        cleanText.setBackgroundResource(com.phone.cleaner.phone.speed.booster.optimizer.R.drawable.bg_button_app);
                        adapter.setSelectionMode(true);
                        junkListView.setEnabled(true);
                        // The sum must come before setScanningState(false), which writes
                        // totalMemory into the total label.
                        for (int i = 0; i < appList.size(); i++) {
                            totalMemory = (totalMemory + appList.get(i).getMemory());
                        }
                        setScanningState(false);
                        totalText.setText(SizeFormatUtils.formatTotal(totalMemory));
                        if (totalMemory > 0L) {
                            cleanButtonLayout.setVisibility(View.VISIBLE);
                            animateCleanButtonIn();
                        }
                        // Shrinks or grows barView on X from 1 to 2 * barWidth over its current
                        // layout width across 1.2 s; for example, barWidth 6 at progress 71 gives
                        // a width of 4 and a final scale of 3.
                        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(barView, "scaleX", 1.0f, (float) ((barWidth * 2.0d) / barView.getLayoutParams().width));
                        scaleXAnim.setDuration(1200L);
                        scaleXAnim.start();
                    }
                }, 400);
            }
        });
    }

    private void showConfirmDialog() {
        // Any confirm dialog still open is closed first, so only one is on screen.
        dismissConfirmDialog();
        confirmDialog = new RemoveBigFileDialog();
        confirmDialog.setListener(new RemoveBigFileDialog.RemoveDialogListener() {
            @Override
            public void onConfirm() {
                // Taps that come before showScanResult has run are ignored.
                if (!listReady) return;
                // Before O, the exit animation that leads to removal starts at once; from O it
                // depends on isAccessibilityEnabled, and otherwise the accessibility prompt is
                // shown. markBigFilesCleaned is recorded when the animation starts, before the
                // removal task runs.
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    playListExitAnimation();
                    AppStateUtil.markBigFilesCleaned(JunkBigFileActivity.this);
                } else {
                    if (isAccessibilityEnabled()) {
                        playListExitAnimation();
                        AppStateUtil.markBigFilesCleaned(JunkBigFileActivity.this);
                    } else {
                        showAccessibilityDialog();
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.show(getSupportFragmentManager(), "");
    }

    private void showAccessibilityDialog() {
        // A dialog is shown only when none exists or the current one is not detached; the old one
        // is closed first. permissionKey is static, so it is set to the accessibility key every
        // time.
        if (permissionDialog == null || permissionDialog != null && !permissionDialog.isDetached()) {
            if (permissionDialog != null) {
                permissionDialog.dissmissDialog();
            }
            permissionDialog = new PermissionDialog();
            PermissionDialog.permissionKey = "KEY_ACCESSIBILITY";
            permissionDialog.setListener(new PermissionDialog.Listener() {
                @Override
                public void onAccept() {
                    // Opens the system accessibility settings and starts listening for the junk
                    // clean action; receiverRegistered lets onDestroy undo the registration.
                    Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    startActivityForResult(intent, 9999);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.mobile.settings.junk_clean.action");
                    registerReceiver(resultReceiver, filter);
                    receiverRegistered = true;
                    PermissionUtils.showMessage(JunkBigFileActivity.this, getString(com.phone.cleaner.phone.speed.booster.optimizer.R.string.clean_permission_msg));
                }

                @Override
                public void onCancel() {
                }
            });
            permissionDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void playListExitAnimation() {
        animateList(true);
    }

    private void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dissmissDialog();
        }
    }

    private void advanceProgress() {
        // Reschedules itself every 50 ms, adding 1 each time. The check runs before the step, so
        // the count ends one above the target; for example, target 70 from 0 stops at 71 after
        // about 3.5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                if (progressStopped || progressValue > progressTarget) return;
                progressValue = progressValue + 1.0f;
                updateProgressUi();
                advanceProgress();
            }
        }, 50);
    }

    private boolean isAccessibilityEnabled() {
        return true;
    }

    private void resetScanState() {
        // Starts the simulated count and shows the scanning layout. This works before startScan
        // creates the adapter, because only the false branch of setScanningState reads it.
        progressStopped = false;
        listReady = false;
        progressTarget = new Random().nextInt(25) + 65;
        setScanningState(true);
        advanceProgress();
    }

    private void updateProgressUi() {
        // The percentage text, progress bar, bar width and total text are all updated from the
        // same progressValue in one action.
        RxUtils.execute(new Action() {
            @Override
            public void run() throws Exception {
                cleanText.setText(String.valueOf(Math.round((int) progressValue)) + "%");
                progressBar.setProgress(Math.round((int) progressValue));
                // Bar width scales with progress, e.g. barWidth 6 px at 50 gives 3 px.
                barView.setLayoutParams(new RelativeLayout.LayoutParams((int) ((barWidth * progressValue) / 100.0f), RelativeLayout.LayoutParams.MATCH_PARENT));
                totalText.setText(DensityUtils.formatNumber(progressValue) + " %");
            }
        });
    }

    private void setScanningState(boolean scanning) {
        // Switches between the scanning and done layouts; when leaving scanning, it also fills the
        // totals from totalMemory and from the adapter's checked memory, so the adapter must exist
        // by then.
        scanDoneLayout.setVisibility(scanning ? View.GONE : View.VISIBLE);
        scanningLayout.setVisibility(scanning ? View.VISIBLE : View.GONE);
        if (!scanning) {
            totalLabel.setText("Total: " + SizeFormatUtils.formatTotal(totalMemory));
            totalSizeValue.setText(SizeFormatUtils.formatValue(adapter.getCheckedMemory()));
            suffixText.setText(SizeFormatUtils.formatSuffix(adapter.getCheckedMemory()));
        }
    }

    private void showCompleteView() {
        if (completeShown) return;
        completeShown = true;
        // After 500 ms it switches to the completion view. nestScroll is placed at screen height
        // minus headerHeight, so only its header shows at the bottom before it slides in.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appOpened = true;
                        TextView textComplete = findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.textComplete);
                        textComplete.setText(userCleaned ? "You just cleaned!" : "Cleaned just now");
                        findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.completeView).setAlpha(0f);
                        findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.completeView).setVisibility(View.VISIBLE);
                        // headerHeight is read after completeView is made visible, and is then
                        // used for both the start position and the slide.
                        headerHeight = findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.viewHeaderComplete).getHeight();
                        findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.nestScroll).setY(ScreenUtil.getScreenHeight(JunkBigFileActivity.this) - headerHeight);
                        ViewAnimator.fadeOut(findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.cleanDone), 300L);
                        ViewAnimator.fadeIn(findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.completeView), 350L).addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Once the fade-in ends, the more-clean list is filled and
                                // nestScroll gets 15 - headerHeight as its translation argument;
                                // for a 200 px header that is -185.
                                completeAdapter = new MoreCleanAdapter(JunkBigFileActivity.this);
                                ((RecyclerView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(JunkBigFileActivity.this));
                                ((RecyclerView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.recyclerView)).setAdapter(completeAdapter);
                                completeAdapter.setItems(MoreCleanHelper.getItems(JunkBigFileActivity.this, 0));
                                ViewAnimator.fadeInWithTranslation(findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.nestScroll), 1000L, (-headerHeight) + 15);
                                rescheduleAlarm(JunkBigFileActivity.this, "junk_file");
                            }
                        });
                        // KEY_COMPLETE is stored right away, before the fade-in has finished.
                        PrefUtils.put(JunkBigFileActivity.this, "KEY_COMPLETE", true);
                    }
                });
            }
        }, 500);
    }

    public void checkPermissions() {
        // Only O and later need usage access here; if access is already granted, or on older
        // versions, the scan starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!PermissionUtils.isGranted(JunkBigFileActivity.this)) {
                // A new dialog is built only when none exists or the current one is not detached,
                // and the static permissionKey selects the data access variant.
                if (permissionDialog == null || permissionDialog != null && !permissionDialog.isDetached()) {
                    permissionDialog = new PermissionDialog();
                    PermissionDialog.permissionKey = "KEY_DATA_ACCESS";
                    permissionDialog.setListener(new PermissionDialog.Listener() {
                        @Override
                        public void onAccept() {
                            // The flag must be set before leaving for settings so onActivityResult
                            // checks access on return; request code 101 itself is never compared.
                            awaitingUsageAccess = true;
                            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivityForResult(intent, 101);
                            PermissionUtils.showMessage(JunkBigFileActivity.this, getString(com.phone.cleaner.phone.speed.booster.optimizer.R.string.clean_permission_msg));

                            if (foregroundMonitor != null) {
                                foregroundMonitor.stop();
                            }
                            // A fresh detector replaces any earlier one and polls every 1000 ms
                            // while the user is in the settings app.
                            foregroundMonitor = new ForegroundDetector();
                            // Reopens this screen once usage access has been granted in the settings app
                            foregroundMonitor.addListener(new ForegroundDetector.ForegroundListener() {
                                @Override
                                public void onForeground(String packageName) {
                                    if (PermissionUtils.isGranted(JunkBigFileActivity.this)) {
                                        // Only when this screen is on top of ActivityStack does it
                                        // clear the stack, start a fresh copy marked
                                        // KEY_IN_APP_OPEN, and stop polling.
                                        if (ActivityStack.getTopActivity().getClass().getName().equals(JunkBigFileActivity.class.getName())) {
                                            ActivityStack.finishAll();
                                            Intent intent = new Intent(JunkBigFileActivity.this, JunkBigFileActivity.class);
                                            intent.putExtra("KEY_IN_APP_OPEN", true);
                                            startActivity(intent);
                                            foregroundMonitor.stop();
                                            foregroundMonitor = null;
                                        }
                                    }
                                }
                            });
                            foregroundMonitor.setIntervalMillis(1000);
                            foregroundMonitor.start(JunkBigFileActivity.this);
                        }

                        @Override
                        public void onCancel() {
                            // Declining the dialog closes the screen.
                            finish();
                        }
                    });
                    permissionDialog.show(getSupportFragmentManager(), "");
                }
            } else {
                startScan();
            }
        } else {
            startScan();
        }
    }

    private void showCleanAnimation() {
        // An existing startTime is kept; it is only set when it is 0.
        if (startTime == 0) startTime = System.currentTimeMillis();
        userCleaned = true;
        mainLayout.setVisibility(View.GONE);
        cleanMainLayout.setVisibility(View.VISIBLE);

        animateVertically(findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.test), 250);

        // After a random 0 to 3800 ms, 105 is sent at once if more than 1200 ms have passed;
        // otherwise it waits 1500 - elapsed. For example, elapsed 600 waits 900 more, so 105 lands
        // about 1500 ms after the start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                long elapsed = currentTime - startTime;
                if (elapsed > 1200) {
                    if (messageHandler != null) {
                        messageHandler.sendEmptyMessage(105);
                    }
                } else {
                    if (messageHandler != null) {
                        messageHandler.sendEmptyMessageDelayed(105, Math.abs(1500 - (elapsed)));
                    }
                }
                startTime = 0;
            }
        }, new Random().nextInt(20) * 200);
    }

    private void showResultAds() {
        ((AdsNativeView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.adsOne)).loadAds();
        ((AdsNativeView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.adsTwo)).loadAds();
        // Loads both native ads, shows the clean done layout and starts the timer with 60 * 10.
        // When the timer finishes, a full-screen ad is requested 200 ms later, and the completion
        // view follows whether the ad is shown or closed.
        findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.cleanDone).setVisibility(View.VISIBLE);
        ((TimerView) findViewById(com.phone.cleaner.phone.speed.booster.optimizer.R.id.timer)).
                start(60 * 10, new TimerView.OnTimeViewListener() {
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
                                    public void onShow(boolean loaded, String type) {
                                        showCompleteView();
                                    }
                                });
                            }
                        }, 200);
                    }
                });
    }

    private void hideCleanButton() {
        animateCleanButtonOut(false);
    }

    private void animateCleanButtonOut(boolean toBottom) {
        // The button is hidden only when the out animation ends, so it stays visible while the
        // animation plays.
        Animation anim = AnimationUtils.loadAnimation(this, com.phone.cleaner.phone.speed.booster.optimizer.R.anim.btn_out_animation);
        cleanButtonLayout.setAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cleanButtonLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void animateCleanButtonIn() {
        // Only attaches the in animation; callers set the button visible themselves.
        Animation anim = AnimationUtils.loadAnimation(this, com.phone.cleaner.phone.speed.booster.optimizer.R.anim.btn_in_animation);
        cleanButtonLayout.setAnimation(anim);
    }

    @Override
    public void onResult(final List<AppProcessInfo> items, String label) {
        if (isFinishing()) return;
        // Runs on the UI thread through RxJava2.execute. A result with the same item count as the
        // current appList is ignored, so the list and size texts change only when the count
        // changes.
        RxJava2.execute(new UITask() {
            @Override
            public void doInUIThread() {
                if (appList.size() != items.size()) {
                    appList = items;
                    adapter.setApps(items);
                    junkListView.invalidate();
                    // sizeText and sizeUnitText show the summed getMemory of all received items,
                    // split into value and suffix.
                    long resultSize = 0;
                    for (int i = 0; i < items.size(); i++) {
                        resultSize = resultSize + items.get(i).getMemory();
                    }
                    sizeText.setText(String.valueOf(SizeFormatUtils.formatValue(resultSize)));
                    sizeUnitText.setText(String.valueOf(SizeFormatUtils.formatSuffix(resultSize)));
                }
            }
        });
    }

    @Override
    public void onScanComplete() {
        if (isFinishing()) return;
        // Stops the simulated count, then runs the bar to 100 on a new thread in 20 ms steps; from
        // 71, max is 29, giving 30 UI updates over about 600 ms. showScanResult is called at i ==
        // max - 1, one step before the last update, and then waits 400 ms itself.
        progressStopped = true;
        int progress = progressBar.getProgress();
        if (progress < 100) {
            // Runs the progress up to 100% before the result is shown
            int max = 100 - progress;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < max + 1; i++) {
                        int offset = i;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cleanText.setText(String.valueOf(progress + offset) + "%");
                                progressBar.setProgress(progress + offset);
                            }
                        });
                        try {
                            Thread.sleep(20L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (i == max - 1) showScanResult();
                    }
                }
            };
            new Thread(runnable).start();
        } else {
            // Already at 100, the result is shown directly.
            showScanResult();
        }
    }

    public void animateVertically(final View view, final float dropDistance) {
        // Both callers pass 250, so the view swings 250 px down and back, 870 ms each way, slowing
        // near each end.
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        // Moves the view back the other way at each end, so it keeps bouncing
        view.animate().translationYBy(dropDistance).setDuration(870).setInterpolator(decelerateInterpolator).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateVertically(view, -dropDistance);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the foreground poller and unregisters the receiver; failures are caught so
        // super.onDestroy still runs.
        try {
            if (foregroundMonitor != null) {
                foregroundMonitor.stop();
            }
            if (receiverRegistered) unregisterReceiver(resultReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void animateList(boolean animateOut) {
        // Applies a zoom animation to each list row in turn; only the out direction, used by the
        // confirm path, does anything in the listener.
        Animation animation = AnimationUtils.loadAnimation(this, animateOut ? com.phone.cleaner.phone.speed.booster.optimizer.R.anim.zoom_out_anim : com.phone.cleaner.phone.speed.booster.optimizer.R.anim.zoom_in_anim);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // The list rows animate top to bottom.
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        junkListView.setLayoutAnimation(controller);
        junkListView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                // When the out animation starts, appList is narrowed to the checked items and the
                // adapter is cleared, so the removal task receives only what the user selected.
                if (!animateOut) return;
                appList = adapter.getCheckedApps();
                adapter.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // When the out animation ends, it starts the removal through RxUtils.execute.
                if (!animateOut) return;
                RxUtils.execute(new Action() {
                    public void run() throws Exception {
                        startRemoveTask();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });
        junkListView.startLayoutAnimation();
    }
}
