/*
 * Unlock screen that asks for the stored gesture pattern. The launching intent must carry the
 * extras lock_package_name and lock_from. The package name fills the header icon and label, and
 * lock_from chooses what a correct pattern does. Input passes from LockPatternView through
 * PatternTouchListener to onPatternDetected, which checks it against GesturePasswordStore and
 * counts failures. When the window attaches, the screen also starts the app-list service, saves a
 * lock check for this app's own key and may report a package change for the package held in the
 * data store.
 */
package com.zenvatro.maxlockapp.ui.lock;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.maxlockapp.model.app.DataStoreLockApp;
import com.zenvatro.maxlockapp.services.app.LoadAppListService;
import com.zenvatro.maxlockapp.ui.app.ListAppActivity;
import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.PatternTouchListener;

import app.core.common.lib.ui.BaseActivity;
import app.lock.LayoutIds;
import app.core.lock.StringIds;
import app.databinding.UnlockScreenAltBinding;
import app.lock.manager.LockInfoManager;
import app.alarm.LockServiceManager;
import app.lock.support.GesturePasswordStore;
import app.lock.support.OverlayPermissionChecker;
import app.lock.support.PrefsHelper;
import app.lock.support.SharedState;
import app.base.App;
import app.util.EmptyChecker;

import java.util.List;

public class GestureSelfUnlockActivity extends BaseActivity<UnlockScreenAltBinding> {

    String lockPackageName;
    String lockFrom;
    ApplicationInfo appInfo;
    PackageManager packageManager;
    private PatternTouchListener patternListener;
    GesturePasswordStore helper;
    LockInfoManager dataHelper;
    boolean unlocked;
    int failCount = 0;
    /**
     * Clears the drawn pattern; onPatternDetected posts it with a 500 ms delay after a wrong
     * attempt.
     */
    Runnable wrongPatternRunnable = ClearWrongPatternRunnable.create(this);

    void clearWrongPattern() {
        binding.patternView.clearPattern();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        new LockInfoManager(this);
        // Both extras are required: an intent without extras makes getExtras() return null and
        // this line throw.
        lockPackageName = this.getIntent().getExtras().getString("lock_package_name");
        lockFrom = getIntent().getExtras().getString("lock_from");

        setupPatternView();
        startBackgroundTask();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_gesture_self_unlock;
    }

    private void startBackgroundTask() {
        // run() executes the header load on the calling thread, so the binding is written
        // synchronously during initViews.
        new Thread(LoadLockedAppHeaderRunnable.create(this)).run();
    }

    void loadLockedAppHeader() {
        try {
            ApplicationInfo applicationInfo = (packageManager = getPackageManager())
                    .getApplicationInfo(lockPackageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            appInfo = applicationInfo;
            if (applicationInfo != null) {
                Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                String label = packageManager.getApplicationLabel(appInfo).toString();
                binding.appIcon.setImageDrawable(applicationIcon);
                binding.appLabel.setText(label);
                binding.tipsText.setText(getString(StringIds.password_gestrue_tips));
            }
            LockServiceManager.startLockServices(this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setupPatternView() {
        helper = new GesturePasswordStore(GestureSelfUnlockActivity.this);
        patternListener = new PatternTouchListener(binding.patternView);
        patternListener.setOnPatternDetectedListener(SelfUnlockPatternListener.create(this));
        binding.patternView.setOnPatternListener(patternListener);
        binding.patternView.setTactileFeedbackEnabled(true);
    }

    void onPatternDetected(List pattern) {
        if (helper.checkPattern(pattern)) {
            String from = lockFrom;
            // A correct pattern with a null lockFrom falls through to the wrong-pattern handling
            // below.
            if (from != null) {
                if (from.equals("lock_from_lock_main_activity")) {
                    unlocked = true;
                    openActivity(ListAppActivity.class, true);
                    AdsUtils.getInstance().showAdsFull(null);
                } else if (lockFrom.equals("lock_not_from_lock_main_activity")) {
                    finish();
                }
                // Any non-null lockFrom, whether matched or not, ends with the view showing
                // Correct and input disabled.
                binding.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                binding.patternView.setEnabled(false);
                return;
            }
        }
        binding.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        // Patterns shorter than four cells show Wrong but do not count as a failure.
        if (pattern.size() >= 4) {
            failCount++;
        }
        // For example, the third counted failure sets AutoRecordPic to false. From the fourth
        // failure on, the pattern is no longer cleared and stays in Wrong mode.
        if (failCount >= 3) {
            PrefsHelper.getInstance().putBoolean("AutoRecordPic", false);
        }
        if (failCount < 4) {
            binding.patternView.postDelayed(wrongPatternRunnable, 500L);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Thread(RecordSelfUnlockRunnable.create(this)).run();
    }

    void recordSelfUnlock() {
        LockServiceManager.startServiceClass(this, LoadAppListService.class);
        OverlayPermissionChecker.checkAndRunActive(this);
        dataHelper = new LockInfoManager(this);
        // This app's state key is used as both package and name for the lock check. It is also
        // stored in SharedState so the comparison below excludes it.
        String selfPackage = App.getInstance().getState(this).key;
        SharedState.sharedText = selfPackage;
        dataHelper.saveLockCheck(selfPackage, selfPackage, "0");
        LockInfoManager lockInfoManager = new LockInfoManager(this);
        DataStoreLockApp app = lockInfoManager.getDataStoreLockApp();
        // onPackageChanged runs only for a stored package that is non-empty, differs from this
        // app's key and is not locked.
        if (EmptyChecker.isNotEmpty(app) && EmptyChecker.isNotEmpty(app.getAppNamePack())
                && !app.getAppNamePack().equals(SharedState.sharedText)
                && !lockInfoManager.isAppLocked(app.getAppNamePack())) {
            System.out.println("dev1111-initData");
            lockInfoManager.onPackageChanged(this, app.getAppNamePack());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void goToRunActivePer() {
        super.goToRunActivePer();
        System.out.println("good_look");
        LockServiceManager.startLockServices(this);
    }
}
