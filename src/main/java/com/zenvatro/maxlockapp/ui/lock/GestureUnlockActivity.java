/*
 * Shows a pattern-unlock screen for another installed app, named by the "lock_package_name" intent
 * extra, with that app's icon, its label and a native ad area. When the activity is attached to
 * its window, it resolves the package through PackageManager, fills the header, wires the pattern
 * view to an UnlockPatternListener, logs an analytics event, and either shows a cached native ad
 * or requests a new one. The fields passwordChecker, errorCount, unlocked and resetPatternTask are
 * package-visible so that UnlockPatternListener can check patterns and update this screen's state.
 * The EventBus subscription lives between onStart and onStop, so a sticky Flag event can close the
 * screen. Detaching from the window restarts the lock services.
 */
package com.zenvatro.maxlockapp.ui.lock;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.ads.LoadAdsNativeListener;
import com.zenvatro.base.vmobile.ads.LoadRetryAds;
import com.zenvatro.base.vmobile.ads.native_lock.AdsNativeLockView;

import app.core.base.common.activity.BaseActivity;
import app.model.config.Flag;
import app.lock.LayoutIds;
import app.lock.StringRes;
import app.databinding.AbstractUnlockBinding;
import app.alarm.LockServiceManager;
import app.lock.support.GesturePasswordStore;
import app.core.lock.support.LockHelper;
import app.unlock.UnlockNotifier;
import com.zenvatro.maxlockapp.widget.PatternTouchListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GestureUnlockActivity extends BaseActivity<AbstractUnlockBinding> {

    /**
     * Assigned at the start of the body built in onAttachedToWindow. It must be set before
     * loadAppInfo or the ad fallback run, because both query it.
     */
    PackageManager packageManager;
    String lockPackageName;
    private ApplicationInfo appInfo;
    private Drawable appIcon;
    String appLabel;
    private PatternTouchListener patternController;
    /**
     * Created in setupPatternView and read by UnlockPatternListener to compare each drawn pattern
     * with the stored one.
     */
    GesturePasswordStore passwordChecker;
    /**
     * Counts wrong patterns of at least four cells. Only UnlockPatternListener increments it, and
     * it is never reset while the activity lives.
     */
    int errorCount = 0;
    /**
     * Set to true by UnlockPatternListener just before a successful unlock finishes the activity.
     */
    boolean unlocked;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_gesture_unlock;
    }

    @Override
    public void initViews() {

        // Back arrow in the layout takes the same path as the system back key: home screen, then
        // the delayed broadcast.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void initData() {

        // Only API level 26 leaves the orientation unspecified; every other level locks the screen
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        System.out.println("kieunn:passwordLock-1");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Intent intent = getIntent();
        // A missing extra leaves lockPackageName null, and it is passed as-is to the package
        // lookups below.
        lockPackageName = intent.getStringExtra("lock_package_name");
        intent.getStringExtra("lock_from");

        // The body touches binding views directly. That is only valid because it is invoked with
        // run() rather than start(), so it executes on the thread that called onAttachedToWindow.
        Thread thread = new Thread(() -> {
            packageManager = getPackageManager();
            // Order matters: packageManager is assigned on the line above, and appLabel is filled
            // here before the analytics check reads it.
            loadAppInfo();
            setupPatternView();

            // If the label is missing or does not contain this app's own app_name string, the
            // event is "open_app"; a locked app whose label contains that name logs "remove_app".
            if (appLabel == null || !appLabel.contains(GestureUnlockActivity.this.getString(StringRes.app_name))) {
                UnlockNotifier.logFunctionEvent(getApplicationContext(), "open_app");
            } else {
                UnlockNotifier.logFunctionEvent(getApplicationContext(), "remove_app");
            }

            // A native view already held by AdsUtils is shown immediately. Otherwise a load is
            // requested, and its callback decides between the ad and the fallback header.
            AdsNativeLockView adsNativeLockView = AdsUtils.getInstance().getNativeLockView();
            if (adsNativeLockView != null) {
                showNativeAd(adsNativeLockView, lockPackageName);
            } else {
                AdsUtils.getInstance().loadNativeLockView(getApplicationContext(), new LoadRetryAds() {
                    @Override
                    public void onLoaded(boolean isSuccess) {
                        // Hidden on both outcomes, so the spinner never outlives the load attempt.
                        binding.progressBar.setVisibility(View.GONE);

                        if (isSuccess) {
                            showNativeAd(AdsUtils.getInstance().getNativeLockView(), lockPackageName);
                        } else {
                            // If the ad fails, the plain content area is shown with the locked
                            // app's icon, its name and the gesture hint instead.
                            binding.viewContent.setVisibility(View.VISIBLE);

                            // Retried only when loadAppInfo could not resolve the package. A
                            // second NameNotFoundException leaves appInfo null and the fallback
                            // header empty.
                            if (appInfo == null) {
                                try {
                                    appInfo = packageManager.getApplicationInfo(lockPackageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (appInfo != null) {
                                Drawable icon = packageManager.getApplicationIcon(appInfo);
                                String name = packageManager.getApplicationLabel(appInfo).toString();
                                binding.unlockIcon.setImageDrawable(icon);
                                binding.unlockText.setText(name);
                                binding.unlockFailTip.setText(GestureUnlockActivity.this.getString(StringRes.password_gestrue_tips));
                            }
                        }
                    }
                });
            }

        });

        // Runs synchronously on the calling thread
        thread.run();
    }

    /**
     * Looks up the package with GET_UNINSTALLED_PACKAGES and fills the top icon and title. On
     * NameNotFoundException, appInfo and appLabel stay null, which later makes the analytics check
     * log "open_app".
     */
    final void loadAppInfo() {
        try {
            appInfo = packageManager.getApplicationInfo(lockPackageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (appInfo != null) {
                appIcon = packageManager.getApplicationIcon(appInfo);
                appLabel = packageManager.getApplicationLabel(appInfo).toString();
                binding.icon.setImageDrawable(appIcon);
                binding.title.setText(appLabel);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * PatternTouchListener receives touch results from lockPatternView and hands each finished
     * pattern to UnlockPatternListener. passwordChecker is created here, before the listener is
     * attached, so it exists when the first pattern arrives.
     */
    final void setupPatternView() {
        binding.lockPatternView.setLineColorRight(0x80FFFFFF);
        passwordChecker = new GesturePasswordStore(this);
        patternController = new PatternTouchListener(binding.lockPatternView);

        patternController.setCallback(new UnlockPatternListener(this));

        binding.lockPatternView.setOnPatternListener(patternController);
        binding.lockPatternView.setTactileFeedbackEnabled(true);
    }

    /**
     * Does nothing for a null view. An Android View can have only one parent, so the ad view is
     * removed from any earlier container before it is added to viewNativeAds.
     */
    final void showNativeAd(AdsNativeLockView adsNativeView, String packageNameLock) {
        if (adsNativeView == null) {
            return;
        }

        try {
            if (adsNativeView.getParent() != null) {
                ((ViewGroup) adsNativeView.getParent()).removeView(adsNativeView);
            }
            binding.viewNativeAds.addView(adsNativeView);

            // A click on the ad empties the unlock layout and closes the screen. The click does
            // not unlock the app through the pattern path, so unlocked stays false.
            adsNativeView.setLoadAdsNativeListener(new LoadAdsNativeListener() {
                @Override
                public void onClick() {
                    try {
                        binding.unlockLayout.removeAllViews();
                        finish();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onLoadAds(boolean isLoaded) {
                }
            });

            // Reached only if adding the view did not throw; any exception in this block is
            // swallowed and leaves the progress bar visible.
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Sticky, so a Flag posted before onStart is still delivered as soon as onStart registers.
     * When enabled, it closes the screen, drops the cached native view and requests a fresh one
     * for the next lock screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onClickAds(Flag model) {
        if (model != null && model.enabled) {
            System.out.println("lockCommApplication:xxx8ClickAdsModel");
            try {
                binding.unlockLayout.removeAllViews();
                finish();
                AdsUtils.getInstance().clearNativeLockView();
                AdsUtils.getInstance().loadNativeLockView(getApplicationContext());
            } catch (Exception e) {
            }
        }
    }

    /**
     * The default back behaviour is replaced: the user is sent home, and 50 ms later the same
     * key_home_lock=false broadcast that a successful unlock sends goes out.
     */
    @Override
    public void onBackPressed() {
        new Handler().postDelayed(() -> {
            Intent intent = new Intent("com.zenvatro.maxlockapp.services.pro.key_home_active");
            intent.putExtra("key_home_lock", false);
            GestureUnlockActivity.this.sendBroadcast(intent);
        }, 50L);

        LockHelper.goHome(GestureUnlockActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy. The null check covers a binding that was never created.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    private void releaseResources() {
    }

    /**
     * Runs on every exit path (unlock, back, ad click) and prepares the popup ad and restarts the
     * lock services before the window goes away.
     */
    @Override
    public void onDetachedFromWindow() {
        AdsUtils.getInstance().initAdsPopupWithService();
        LockServiceManager.startLockServices(this);
        releaseResources();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Registration comes before super.onStart so that sticky events can arrive as the activity
        // becomes visible. overridePendingTransition(0, 0) turns off the enter animation.
        EventBus.getDefault().register(this);
        overridePendingTransition(0, 0);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Pairs with the registration in onStart, so a stopped activity receives no Flag events.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Clears the drawn pattern. UnlockPatternListener posts it 500 ms after each wrong attempt.
     */
    Runnable resetPatternTask = () -> binding.lockPatternView.clearPattern();

}
