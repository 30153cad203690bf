/*
 * Runs the phone-boost screen: it lists apps with memory figures, lets the user start a boost, and
 * plays a rocket, floating-ball and flying-icon animation while a ProcessKillTask runs with the
 * selected apps. It then shows a timer, a full-screen ad and a completion panel. initActivity
 * picks one of three paths: the ARGS extra jumps straight to showResult; when no boost is due the
 * animation starts at once with selectedApps null; otherwise loadAppList fills the list and the
 * clean button leads through animateListOut(true) to startCleanAnimation. The rocket's exit comes
 * either from a timer or from killListener.onFinish, and moveRocketToTop ends in showResult,
 * startTimer and, after the ad, showCompleteView. ballAnimating, recentlyOptimized and
 * selectedApps are the state these steps share.
 */
package pribeno.solution.com.superspeed.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.task.RxJava2;
import com.zenvatro.base.vmobile.task.Task;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.bean.MemoryCleanListInfor;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.adapter.AppProcessAdapter;
import pribeno.solution.com.superspeed.callback.OnProcessKillListener;
import pribeno.solution.com.superspeed.callback.OnProcessListener;
import pribeno.solution.com.superspeed.databinding.BaseMemoryCleanBinding;
import pribeno.solution.com.superspeed.moreclean.MoreCleanAdapter;
import pribeno.solution.com.superspeed.moreclean.MoreCleanHelper;
import pribeno.solution.com.superspeed.processes.ProcessManager;
import pribeno.solution.com.superspeed.task.ProcessKillTask;
import pribeno.solution.com.superspeed.utils.DensityUtils;
import pribeno.solution.com.superspeed.utils.DrawableUtils;
import pribeno.solution.com.superspeed.utils.IntentUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.ThreadUtils;
import pribeno.solution.com.superspeed.utils.ViewAnimator;
import pribeno.solution.com.superspeed.view.AppStateUtil;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.utils.ScreenUtil;

/**
 * Listens for clicks on the clean button and, as OnProcessListener, receives the adapter's
 * selection changes in onProcess.
 */
public class MemoryCleanMainActivity extends SplashBaseActivity<BaseMemoryCleanBinding>  implements View.OnClickListener, OnProcessListener {

    private View rootView;
    /**
     * Intent extra key. When the extra is true, initActivity shows the result screen at once and
     * skips scanning and all animation setup.
     */
    public static String ARGS = "ShowGoneAnim";
    private List<MemoryCleanListInfor> groupList;
    private AppProcessAdapter appAdapter;
    /**
     * Both hold byte counts. totalMemory is summed over every loaded app in updateUI.
     * selectedMemory is recomputed from the adapter in onProcess whenever the selection changes.
     */
    private long totalMemory, selectedMemory;
    /**
     * Set only in animateListOut(true), from the adapter's checked apps, and passed to
     * ProcessKillTask. On the no-boost-due path it stays null, and startCleanAnimation then shows
     * an empty total.
     */
    private List<AppProcessInfo> selectedApps;
    private List<AppProcessInfo> appList = new ArrayList<AppProcessInfo>();
    /**
     * Last state requested through setCleanButtonVisible. onProcess reads it so the in-animation
     * is only replayed when the button is currently hidden.
     */
    private boolean buttonVisible = true; //是否可见
    /**
     * Size of allAppsText, taken once by the pre-draw listener in startCleanAnimation.
     * animateCountChange slides the counter digits by measuredHeight, so one step moves exactly
     * one line.
     */
    private int measuredWidth, measuredHeight;
    /**
     * Position of curIndexText1 recorded in startCleanAnimation. After each count animation the
     * text is put back here, so the next slide starts from the same place.
     */
    private float initialX, initialY;
    /**
     * Gate for the ballHandler loop. The loop checks it on each message, and setting it false ends
     * the loop on the next message.
     */
    private boolean ballAnimating = true;
    /**
     * Makes showCompleteView run once, because both ad callbacks in startTimer call it.
     */
    private boolean completeShown;
    private Context context;
    private MoreCleanAdapter resultAdapter;
    /**
     * Height of the completion header. It is used to park nestScroll near the bottom of the screen
     * and then to slide it up.
     */
    private int headerHeight;

    //   蒙层动画
    private RelativeLayout animContainer, curIndexLayout, scanLoadingLayout;
    /**
     * Overlay views for the clean animation, looked up in initAnimViews. On the ARGS path they are
     * never looked up and stay null.
     */
    private LinearLayout animTopLayout;
    private TextView curIndexText1, curIndexText2;
    private TextView allAppsText, animAppText;
    private ImageView rocketImage;

    private LinearLayout titleLayout;

    private LinearLayout backLayout;

    private TextView sizeText;

    private RelativeLayout bottomLayout;

    private ListView appListView;

    private ImageView loadingImage;
    private LinearLayout cleanButton;
    private TextView doneText, doneTipText;
    /**
     * Screen size in pixels, set only on the scanning and animation paths. addFloatingBall and
     * addFloatingIcon use these values as bounds for random positions.
     */
    private int screenWidth, screenHeight;
    /**
     * Filled in loadAppList. The local activityManager in initActivity shadows this field and does
     * not set it.
     */
    private ActivityManager activityManager = null;
    private PackageManager packageManager = null;
    /**
     * Checked with String.contains, so a process is skipped when its name appears anywhere inside
     * this string, not only on an exact match.
     */
    private String excludedPackages = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memory_clean;
    }

    @Override
    protected void initActivity() {
        // The context field must be set before bindViews, because bindViews calls getStringRes,
        // which reads context.
        DensityUtils.setFullScreen(this);
        context = this;
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        rootView = binding.getRoot();
        setContentView(rootView);
        bindViews();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.rateApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.rateApp(MemoryCleanMainActivity.this);
            }
        });
        // This branch returns before the screen size and animation views are set. showResult
        // therefore null-checks animContainer, and onDestroy does the same.
        if (getIntent().getBooleanExtra(ARGS, false)) {
            showResult(false);
            return;
        }
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Runs before either branch below, because startCleanAnimation, on both paths, needs the
        // counter, rocket and container views.
        initAnimViews();
        // The field holds the negation of AppStateUtil.isPhoneBoostDue. When it is true, no
        // app list is scanned and selectedApps stays null. The screen then goes straight to the
        // rocket animation, and no ProcessKillTask is started.
        recentlyOptimized = !AppStateUtil.isPhoneBoostDue(this);
        if (recentlyOptimized) {
            // appOpened is inherited. It is false while the clean animation runs and true while
            // the list or the completion panel is shown.
            this.appOpened = false;
            startCleanAnimation();
        } else {
            this.appOpened = true;
            prepareLayout();
            initAdapter();
            // The spinner is tinted and keeps turning until updateUI hides it and clears its
            // animation.
            loadingImage.setImageDrawable(DrawableUtils.getTintedDrawable(context, R.drawable.boost_image_loading, R.color.ringColor));
            loadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.boost_progress_a));
            loadAppList();
        }
    }


    /**
     * Besides choosing the path in initActivity, it picks the rocket timing in
     * startRocketAnimation and the headline in showCompleteView.
     */
    private boolean recentlyOptimized;

    private void prepareLayout() {

    }

    /**
     * Looks up the views for the list phase and the result phase. It runs on every path, because
     * showResult hides titleLayout and bottomLayout.
     */
    private void bindViews() {
        //        初始化
        titleLayout = (LinearLayout) findViewById(R.id.titleLay);
        // The title's back area finishes the activity directly. The back view set in initActivity
        // goes through onBackPressed instead.
        backLayout = (LinearLayout) findViewById(R.id.titleReturn);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sizeText = (TextView) findViewById(R.id.memory_size);
        bottomLayout = (RelativeLayout) findViewById(R.id.memory_bottomLay);
        appListView = (ListView) findViewById(R.id.memory_appList);
        loadingImage = (ImageView) findViewById(R.id.memory_loadingImg);
        cleanButton = (LinearLayout) findViewById(R.id.memory_cleanBtn);
        doneText = (TextView) findViewById(R.id.doneText);
        doneTipText = (TextView) findViewById(R.id.doneTextTip);
        doneTipText.setVisibility(View.GONE);
        doneText.setText(getStringRes(R.string.memory_fast_statues));
        scanLoadingLayout = (RelativeLayout) findViewById(R.id.scanLoading);
        cleanButton.setOnClickListener(this);
    }

    /**
     * Looked up only on the scanning and animation paths. The views are used by
     * startCleanAnimation, the kill listener and addFlyingIcon.
     */
    private void initAnimViews() {
        animContainer = (RelativeLayout) findViewById(R.id.memory_anim_main);
        animTopLayout = (LinearLayout) findViewById(R.id.memory_anim_topLay);
        curIndexLayout = (RelativeLayout) findViewById(R.id.curIndexLay);
        curIndexText1 = (TextView) findViewById(R.id.curIndexTV1);
        curIndexText2 = (TextView) findViewById(R.id.curIndexTV2);
        allAppsText = (TextView) findViewById(R.id.memory_anim_all);
        rocketImage = (ImageView) findViewById(R.id.memory_anim_rocket);
        animAppText = (TextView) findViewById(R.id.memory_anim_app);
    }

    private void initAdapter() {

        // The button stays hidden until updateUI has filled the list and calls
        // setCleanButtonVisible(true).
        cleanButton.setVisibility(View.GONE);
        // 初始化列表
        groupList = new ArrayList<MemoryCleanListInfor>();
        groupList.add(new MemoryCleanListInfor(getStringRes(R.string.memory_group_running)));

        // The activity is passed twice: as the context, and as the OnProcessListener whose
        // onProcess hears selection changes.
        appAdapter = new AppProcessAdapter(this, this);
        appListView.setAdapter(appAdapter);
        appListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @SuppressLint("HandlerLeak")
    private Handler ballHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!ballAnimating) {
                    ballHandler.removeMessages(1);
                } else {
                    addFloatingBall();
                    ballHandler.sendEmptyMessageDelayed(1, new Random().nextInt(3) * 1000);
                }
            }
        }
    };


    private void addFloatingBall() {
        // Four possible top margins. For a 2000 px screen they are 0, 500, 400 and 1000 px.
        int[] margins = new int[]{0, screenHeight / 4, screenHeight / 5, screenHeight / 2};
        // Ball size in pixels (not dp), one of five, chosen at random for both width and height.
        int[] widths = new int[]{30, 50, 80, 100, 150};
        int rindex = new Random().nextInt(5);
        int width = widths[rindex];
        RelativeLayout ball = new RelativeLayout(this);

        ball.setBackgroundResource(R.drawable.row_ball);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        params.leftMargin = new Random().nextInt(screenWidth);
        params.topMargin = margins[new Random().nextInt(4)];

        // A failure to add the ball is only logged. The animation below is still started on the
        // detached view.
        try {
            animContainer.addView(ball, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ball.startAnimation(AnimationUtils.loadAnimation(this, R.anim.boost_ball_run));
    }


    /**
     * Builds the candidate app list in preIO and shows it in updateUI. preIO returns null when the
     * activity is finishing, and updateUI returns at once in that case too.
     */
    private void loadAppList() {

        activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        packageManager = getApplicationContext().getPackageManager();

        // The summary text stays hidden until the first app has been added in updateUI.
        sizeText.setVisibility(View.GONE);
        RxJava2.execute(new Task<List<AppProcessInfo>>() {

            @Override
            public void updateUI(List<AppProcessInfo> processes) {
                if (isFinishing()) {
                    return;
                }
                // Plays the zoom-in layout animation as the rows appear. With false, the list is
                // not cleared and the clean phase is not started.
                animateListOut(false);
                loadingImage.setVisibility(View.GONE);
                findViewById(R.id.textLoading).setVisibility(View.GONE);
                loadingImage.setAnimation(null);
                // totalMemory is reset before summing, so a reload does not add to the old total.
                totalMemory = 0;
                appList.clear();
                for (AppProcessInfo item : processes) {
                    totalMemory += item.getMemory();
                    if (item.isCheck()) {
                        selectedMemory += item.getMemory();
                    }
                    appList.add(item);
                    appAdapter.notifyDataSetChanged();
                    sizeText.setVisibility(View.VISIBLE);
                    Animation alpha = new AlphaAnimation(0, 1);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(1000);
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(alpha);
                    animationSet.addAnimation(alpha);
                    sizeText.setAnimation(animationSet);
                    // The text uses the full list size, not the loop index. For 12 apps, every
                    // pass writes "12 apps slow down your phone".
                    sizeText.setText(String.valueOf(processes.size()) + " apps slow down your phone");

                }
                // After the loop the adapter gets the whole list, and only then does the clean
                // button animate in.
                appAdapter.setData(appList);
                appAdapter.notifyDataSetChanged();
                setCleanButtonVisible(true);
            }

            @Override
            public List<AppProcessInfo> preIO() {

                List<AppProcessInfo> result = new ArrayList<>();
                // Above API 23, candidates come from launchable installed apps, trimmed by
                // pickRandomApps, and each gets a random memory figure. On API 23 and below they
                // come from running processes, with real per-process memory.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    System.out.println("when version is greater than M INIT doIN");
                    ArrayList<ApplicationInfo> applist = filterLaunchableApps((ArrayList<ApplicationInfo>) getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA));
                    ArrayList<ApplicationInfo>  randomApps= pickRandomApps(applist);
                    for (int i = 0; i < randomApps.size(); i++) {
                        if (isFinishing()) {
                            return null;
                        }
                        ApplicationInfo appInfo = randomApps.get(i);
                        // Skips this app's own package and any process whose name is found in
                        // excludedPackages.
                        if (!appInfo.processName.equals(context.getPackageName())) {
                            if (!excludedPackages.contains(appInfo.processName)) {
                                AppProcessInfo addInfo = new AppProcessInfo();
                                addInfo.setProcessName(appInfo.processName);
                                addInfo.setUid(appInfo.uid);
                                addInfo.setCheck(true);
                                try {
                                    // The process name is used as a package name. If the lookup
                                    // fails, NameNotFoundException is swallowed and the app is
                                    // left out.
                                    ApplicationInfo aInfo = packageManager.getApplicationInfo(appInfo.processName, 0);

                                    // System apps are marked but never added to the result. Only
                                    // non-system apps reach the list.
                                    if ((aInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        addInfo.setSystem(true);
                                    } else {
                                        addInfo.setSystem(false);
                                        addInfo.setCheck(true);
                                        addInfo.setAppIcon(aInfo.loadIcon(packageManager));
                                        addInfo.setAppName(aInfo.loadLabel(packageManager).toString());
                                        Random random = new Random();
                                        // mib is 5..54, so each app reports between 5 MiB and 54
                                        // MiB. For example, mib 20 gives 20 * 1,048,576 =
                                        // 20,971,520 bytes.
                                        int mib = random.nextInt(50) + 5;
                                        addInfo.setMemory(1024 * 1024 * mib);
                                        result.add(addInfo);
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                }
                            }
                        }
                    }
                } else {
                    // Each entry's pid is kept so that getProcessMemoryInfo can be queried for it
                    // below.
                    List<ActivityManager.RunningAppProcessInfo> apps = ProcessManager.getRunningAppProcessInfo(context);
                    String pkgNames = "";
                    for (int i = 0; i < apps.size(); i++) {
                        if (isFinishing()) {
                            return null;
                        }
                        ActivityManager.RunningAppProcessInfo appProcess = apps.get(i);
                        if (!appProcess.processName.equals(context.getPackageName())) {
                            if (!excludedPackages.contains(appProcess.processName)) {
                                AppProcessInfo info = new AppProcessInfo();
                                info.setProcessName(appProcess.processName);
                                info.setPid(appProcess.pid);
                                info.setUid(appProcess.uid);
                                info.setCheck(true);
                                try {
                                    ApplicationInfo aInfo = packageManager.getApplicationInfo(appProcess.processName, 0);

                                    if ((aInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        info.setSystem(true);
                                    } else {

                                        info.setSystem(false);
                                        info.setCheck(true);
                                        info.setAppIcon(aInfo.loadIcon(packageManager));
                                        info.setAppName(aInfo.loadLabel(packageManager).toString());
                                        // getTotalPrivateDirty reports kilobytes, and the * 1024
                                        // turns it into bytes. For example, 20,480 kB gives
                                        // 20,971,520 bytes, the same scale as the random branch.
                                        info.setMemory(activityManager.getProcessMemoryInfo(new int[]{
                                                appProcess.pid
                                        })[0].getTotalPrivateDirty() * 1024);
                                        pkgNames += ("\'" + info.getAppPkg() + "\'");

                                        result.add(info);
                                    }
                                } catch (PackageManager.NameNotFoundException e1) {
                                }
                            }
                        }
                    }
                }
                return result;
            }


        });
    }

    @Override
    public void onClick(View v) {
        // Hides the button and plays the list's exit animation. That animation captures
        // selectedApps and, when it ends, starts the clean animation.
        if (v.getId() == R.id.memory_cleanBtn) {
            appOpened = false;
            setCleanButtonVisible(false);
            animateListOut(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag and removing every message and callback stops the ball loop even if a
        // message is already queued.
        ballAnimating = false;
        ballHandler.removeCallbacksAndMessages(null);
        try {
            // animContainer is null when the ARGS path skipped initAnimViews. removeAllViews drops
            // the balls and icons added during the animation.
            if (animContainer != null) {
                this.animContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private boolean returning = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (this.returning) {
            this.returning = false;
        }
    }

    /**
     * Reached from the ARGS path in initActivity and from the end of moveRocketToTop. It loads
     * both native ad views, hides the list-phase views, marks the boost as not due through
     * AppStateUtil, and starts the countdown that leads to the ad and the completion panel.
     */
    private void showResult(boolean isAninm) {
        ((AdsNativeView) findViewById(R.id.adsOne)).loadAds();
        ((AdsNativeView) findViewById(R.id.adsTwo)).loadAds();
        titleLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        if (animContainer != null) {
            animContainer.setVisibility(View.GONE);
        }
        AppStateUtil.setPhoneBoostDue(this, false);
        startTimer();//time delay show ad
    }

    /**
     * Takes the first n apps of the list, in list order, with n drawn from 10 to 29. A list
     * shorter than the drawn n, but with more than 5 apps, gives its first 5 + nextInt(size - 5).
     */
    private ArrayList<ApplicationInfo> pickRandomApps(List<ApplicationInfo> applist) {
        //pick a random number of apps from the start of the original list & return them

        ArrayList<ApplicationInfo> pickedApps = new ArrayList<ApplicationInfo>();
        Random random = new Random();
        int pickCount = 0;
        // pickCount is from 10 to 29. For example, with 40 launchable apps and pickCount 17, the
        // first 17 apps are returned.
        pickCount = random.nextInt(20) + 10;
        int shortListCount = 0;
        // When pickCount exceeds the list size and the list has 5 or fewer apps, neither branch
        // runs and an empty list is returned.
        if (pickCount<=applist.size()){
            for (int i = 0; i<pickCount; i++){
                pickedApps.add(applist.get(i));
                System.out.println("randomApps random apps result <="+pickCount+" >>"+pickedApps.size());

            }
        }else if (applist.size()>5){
            // With 15 apps and pickCount 22, shortListCount is nextInt(10) + 5, so 5 to 14 apps
            // are taken from the front.
            shortListCount=random.nextInt(applist.size()-5)+5;
            for (int i = 0; i < shortListCount; i++) {
                pickedApps.add(applist.get(i));
                System.out.println("randomApps random apps result >= "+shortListCount+" >>"+pickedApps.size());

            }

        }
        System.out.println("randomApps random apps size"+pickedApps.size());
        return pickedApps;
    }

    private void onRecordDone() {
    }

    /**
     * The rocket flies to the centre. At the end of that move it is re-laid out centred and shaken
     * in place, the top counter bar is hidden and the per-app text is shown. The step that follows
     * depends on recentlyOptimized.
     */
    private void startRocketAnimation() {

        final Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.boost_rocket_shake);
        Animation rocketUp = AnimationUtils.loadAnimation(this, R.anim.boost_rocket_to_center);
        rocketImage.startAnimation(rocketUp);
        rocketUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The open_app extra only needs to be present; its value is not read. When
                // present, the no-kill path waits 5000 ms instead of 1000 to 1999 ms.
                boolean isOpenAppFromNotify = MemoryCleanMainActivity.this.getIntent() != null
                        && MemoryCleanMainActivity.this.getIntent().hasExtra("open_app");

                System.out.println("isOpenAppFromNotify" + isOpenAppFromNotify);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                // New centred layout params keep the rocket at the centre once the to-centre
                // animation ends, so the shake plays there.
                rocketImage.setLayoutParams(params);
                animTopLayout.setVisibility(View.GONE);
                animAppText.setVisibility(View.VISIBLE);

                rocketImage.startAnimation(shakeAnim);

                // Only the path without a kill task times the rocket's exit here. Otherwise
                // killListener.onFinish moves the rocket once the task has finished.
                if (MemoryCleanMainActivity.this.recentlyOptimized) {//if recent optimization done
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ballAnimating = false;
                            moveRocketToTop();
                        }
                    }, isOpenAppFromNotify ? 5000 : new Random().nextInt(1000) + 1000);
                } else {
                    //Kill process in a task (in background)
                    new ProcessKillTask(getApplicationContext(), selectedApps, killListener).executeOnExecutor(ThreadUtils.executor, new Void[0]);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

    }

    /**
     * 移动火箭到顶部
     */
    private void moveRocketToTop() {

        Animation rocketMain = AnimationUtils.loadAnimation(MemoryCleanMainActivity.this, R.anim.boost_rocket_center_to_top);
        rocketMain.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rocketImage.post(new Runnable() {
                    @Override
                    public void run() {
                        rocketImage.setVisibility(View.GONE);
                        showResult(true);

                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rocketImage.startAnimation(rocketMain);
    }

    /**
     * Receives progress from ProcessKillTask and drives the counter, the per-app text and the
     * flying icons.
     */
    private OnProcessKillListener killListener = new OnProcessKillListener() {

        @Override
        public void onProcessKilled(AppProcessInfo info, int index) {
            addFlyingIcon(info);
            // For index 0 the counter keeps the "1" and "2" set in startCleanAnimation. For index
            // 3 the texts become "4" and "5". animateCountChange(3) then shows "3" sliding out and
            // "4" sliding in, and leaves "4" and "5" in place.
            if (index > 0) {
                curIndexText1.setText("" + (index + 1));
                curIndexText2.setText("" + (index + 2));
                animateCountChange(index);
            }
            animAppText.setPadding(0, 80, 0, 80);
            animAppText.setText(String.format(getResources().getString(R.string.memory_speeding), info.getAppName()));
        }

        @Override
        public void onFinish() {
            // The ball loop ends on the next handler message. The rocket leaves once the kill run
            // has finished, after the icons have flown in through onProcessKilled.
            ballAnimating = false;
            moveRocketToTop();
        }
    };

    /**
     * Rolls the counter by one line in 500 ms. curIndexText1 fades out and slides up by
     * measuredHeight, while curIndexText2 fades in and its top padding shrinks to match. With
     * measuredHeight 60, halfway through the translation is -30 and the padding is 30. At the end,
     * position, alpha and padding are restored so the next call starts from the same layout.
     */
    private void animateCountChange(int count) {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        ObjectAnimator currentFadeOut = ObjectAnimator.ofFloat(curIndexText1, "alpha", 1f, 0f);
        currentFadeOut.setDuration(500);

        ObjectAnimator nextFadeIn = ObjectAnimator.ofFloat(curIndexText2, "alpha", 0f, 1f);
        nextFadeIn.setDuration(500);

        ObjectAnimator currentSlideUp = ObjectAnimator.ofFloat(curIndexText1, "translationY", 0f, -measuredHeight);
        currentSlideUp.setDuration(500);
        currentSlideUp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                curIndexText2.setPadding(0, (int) (measuredHeight + (float) animation.getAnimatedValue()), 0, 120);
            }
        });
        currentSlideUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                curIndexText1.setText("" + count);
                curIndexText2.setText("" + (count + 1));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                curIndexText1.setText("" + (count + 1));
                curIndexText1.setX(initialX);
                curIndexText1.setY(initialY);
                curIndexText1.setAlpha(1f);
                curIndexText2.setPadding(0, measuredHeight, 0, 120);
                curIndexText2.setText("" + (count + 2));
            }
        });

        set.playTogether(currentFadeOut, currentSlideUp, nextFadeIn);
        set.start();
    }

    /**
     * 应用列表的动画
     *
     * @param leaving true为列表退出并开始清理动画, false为列表进入
     */
    private void animateListOut(final boolean leaving) {
        if (appAdapter == null || appListView == null) {
            return;
        }
        int resId = R.anim.zoom_in_anim;
        if (leaving) {
            selectedApps = appAdapter.getSelectedApps();
            resId = R.anim.zoom_out_anim;
        }
        Animation ani = AnimationUtils.loadAnimation(this, resId);
        LayoutAnimationController layoutAnimation = new LayoutAnimationController(ani);
        layoutAnimation.setOrder(LayoutAnimationController.ORDER_NORMAL);
        appListView.setLayoutAnimation(layoutAnimation);
        appListView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (leaving) {
                    appList.clear();
                    appAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (leaving) {
                    startCleanAnimation();
                }
            }
        });
        appListView.startLayoutAnimation();
    }

    /**
     * Shared entry to the animation on both paths. It starts the ball loop, resets the counter to
     * 1 and 2, and shows the overlay. The pre-draw listener sizes curIndexLayout to the measured
     * total text so that one counter line fits, then removes itself so it runs once. Finally it
     * starts the rocket.
     */
    private void startCleanAnimation() {
        DensityUtils.setFullScreen(this);
        ballAnimating = true;
        ballHandler.sendEmptyMessage(1);
        curIndexText1.setText("1");
        curIndexText2.setText("2");
        allAppsText.setText("" + (selectedApps != null ? selectedApps.size() : ""));
        initialX = curIndexText1.getX();
        initialY = curIndexText1.getY();
        scanLoadingLayout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
        animContainer.setVisibility(View.VISIBLE);

        allAppsText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                measuredWidth = allAppsText.getMeasuredWidth();
                measuredHeight = allAppsText.getMeasuredHeight();
                curIndexLayout.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, measuredHeight));
                curIndexText2.setPadding(0, measuredHeight, 0, 120);
                allAppsText.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        startRocketAnimation();
    }

    /**
     * Drops one icon per killed app. A single random index picks matching outer and inner sizes,
     * for example 54 dp and 36 dp. The icon falls by a random distance, then spins and shrinks to
     * nothing.
     */
    private void addFlyingIcon(AppProcessInfo info) {
        DensityUtils.setFullScreen(this);
        int[] widths = new int[]{50, 52, 54, 56, 58, 60};
        int[] innerWidths = new int[]{32, 34, 36, 38, 40, 42};
        int rIndex = new Random().nextInt(6);
        int widthDp = widths[rIndex];
        int width = DensityUtils.dp2px(context, widthDp);
        int innerWidth = DensityUtils.dp2px(context, innerWidths[rIndex]);
        int padding = DensityUtils.dp2px(context, 10);
        // The fall distance is from 0 up to, but not including, screenHeight - width - padding, so
        // the box stays above the bottom edge.
        float topMargin = new Random().nextInt(screenHeight - width - padding);
        final RelativeLayout iconLayout = new RelativeLayout(context);
        iconLayout.setBackgroundResource(R.drawable.back_coner_grey);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        // The left margin lies between padding and screenWidth - width - padding, which keeps at
        // least 10 dp free on both sides.
        layoutParams.leftMargin = padding + new Random().nextInt(screenWidth - width - padding * 2);
        iconLayout.setLayoutParams(layoutParams);
        final ImageView iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iconView.setImageDrawable(info.getIcon());
        RelativeLayout.LayoutParams icParams = new RelativeLayout.LayoutParams(innerWidth, innerWidth);
        icParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iconLayout.addView(iconView, icParams);
        animContainer.addView(iconLayout);

        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator yAnimStep1 = ObjectAnimator.ofFloat(iconLayout, "translationY", 0, topMargin);
        // The fall time grows with the distance. A 1000 px drop on a 2000 px screen takes 500 ms.
        yAnimStep1.setDuration((long) (topMargin * 1000 / screenHeight));
        yAnimStep1.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator yAnimRotate = ObjectAnimator.ofFloat(iconLayout, "rotation", 0, 360);
        yAnimRotate.setDuration(1000);
        yAnimRotate.setInterpolator(new AccelerateInterpolator());
        yAnimRotate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When the spin starts, the grey box becomes see-through and the app icon is
                // replaced by a star, which then spins and shrinks.
                iconLayout.setBackgroundColor(getResources().getColor(R.color.trans_00));
                iconView.setImageResource(R.drawable.boost_img_bling_star);
            }

        });

        ObjectAnimator xScaleAnim = ObjectAnimator.ofFloat(iconLayout, "scaleX", 1f, 0f);
        xScaleAnim.setDuration(1000);
        xScaleAnim.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator yScaleAnim = ObjectAnimator.ofFloat(iconLayout, "scaleY", 1f, 0f);
        yScaleAnim.setDuration(1000);
        yScaleAnim.setInterpolator(new AccelerateInterpolator());

        animSet.play(yAnimStep1);
        animSet.play(yAnimRotate).after(yAnimStep1);
        animSet.play(xScaleAnim).after(yAnimStep1);
        animSet.play(yScaleAnim).after(yAnimStep1);
        animSet.start();
    }

    /**
     * Uses the context field, so it only works after initActivity has set it.
     */
    private String getStringRes(int id) {
        return context.getResources().getString(id);
    }

    /**
     * Showing makes the button visible first, so the in-animation is seen. Hiding plays the
     * out-animation and sets GONE only when it ends. The null guard keeps calls safe before the
     * views are bound.
     */
    private void setCleanButtonVisible(boolean visible) {
        if (cleanButton == null) {
            return;
        }
        buttonVisible = visible;
        Animation ani;
        int resId = visible ? R.anim.btn_in_animation : R.anim.btn_out_animation;
        ani = AnimationUtils.loadAnimation(this, resId);
        if (visible) {
            cleanButton.setVisibility(View.VISIBLE);
        } else {
            ani.setAnimationListener(new Animation.AnimationListener() {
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
        cleanButton.setAnimation(ani);
        ani.startNow();
    }

    /**
     * Both ad callbacks call this method, so the flag lets only the first call through. After 500
     * ms it fades out the timer view and fades in the completion panel. When that fade ends, it
     * fills the recycler with the more-clean items and reschedules the alarm.
     */
    private void showCompleteView() {
        if (!completeShown) {
            completeShown = true;
        } else {
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MemoryCleanMainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appOpened = true;
                        ((TextView) findViewById(R.id.textComplete)).setText(recentlyOptimized ? "You had just optimized!" : "Boosted!");
                        findViewById(R.id.completeView).setAlpha(0);
                        findViewById(R.id.completeView).setVisibility(View.VISIBLE);
                        headerHeight = findViewById(R.id.viewHeaderComplete).getHeight();
                        // nestScroll starts headerHeight above the bottom of the screen. The
                        // fade-in below moves it up from there.
                        findViewById(R.id.nestScroll).setY(ScreenUtil.getScreenHeight(MemoryCleanMainActivity.this) - headerHeight);
                        ViewAnimator.fadeOut(findViewById(R.id.cleanDone), 300);
                        ViewAnimator.fadeIn(findViewById(R.id.completeView), 350).addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                resultAdapter = new MoreCleanAdapter(MemoryCleanMainActivity.this);
                                ((RecyclerView) findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(MemoryCleanMainActivity.this));
                                ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(resultAdapter);
                                resultAdapter.setItems(MoreCleanHelper.getItems(MemoryCleanMainActivity.this, 1));
                                ViewAnimator.fadeInWithTranslation(findViewById(R.id.nestScroll), 1000, -headerHeight + 15);
                                onRecordDone();
                                rescheduleAlarm(MemoryCleanMainActivity.this, "phone_booster");
                            }
                        });
                        // The flag is written as soon as the panel starts to show, without waiting
                        // for its fade-in to end.
                        PrefUtils.put(MemoryCleanMainActivity.this, "KEY_COMPLETE", true);
                    }
                });
            }
        }, 500);
    }

    /**
     * Shows the countdown view. When the timer finishes and 200 ms more have passed, a full-screen
     * ad is requested, and either ad callback leads to showCompleteView.
     */
    private void startTimer() {

        findViewById(R.id.cleanDone).setVisibility(View.VISIBLE);
        ((TimerView) findViewById(R.id.timer)).start(600, new TimerView.OnTimeViewListener() {
            @Override
            public void onTimeViewFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdsUtils.getInstance().showAdsFull(new AdsUtils.OnListenerAds() {
                            @Override
                            public void onShow(boolean loaded, String type) {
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
     * Called through OnProcessListener when a row's selection changes. The selected total is
     * recomputed from the adapter instead of being adjusted. If nothing with memory is selected,
     * the button hides; once memory is selected again, the button is re-shown if it was hidden.
     * The summary then shows the count of selected apps.
     */
    @Override
    public void onProcess(AppProcessInfo info) {
        selectedMemory = 0;

        //根据选中的进程 取得可以减小的内存数
        selectedMemory = appAdapter.getSelectedMemory();
        if (selectedMemory <= 0) {
            setCleanButtonVisible(false);
        } else if (!buttonVisible) {
            setCleanButtonVisible(true);
        }
        sizeText.setText(String.valueOf(appAdapter.getSelectedApps().size()) + " apps slow down your phone");
    }



    /**
     * Keeps only apps that have a launch intent. If the check throws for an app, the exception is
     * logged and that app is left out.
     */
    private ArrayList<ApplicationInfo> filterLaunchableApps(ArrayList<ApplicationInfo> applist) {
        ArrayList<ApplicationInfo> launchables = new ArrayList<ApplicationInfo>();

        for (ApplicationInfo application : applist) {
            try {
                if (getPackageManager().getLaunchIntentForPackage(application.packageName) != null) {
                    launchables.add(application);
                    System.out.println("<<< applist Size" + launchables.size());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return launchables;
    }

}
